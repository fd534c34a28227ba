/*
 * Maps a course module to the COURSEMODULE table with a module name and a semester, both optional
 * strings. The module holds no reference back to Application; the link lives in Application's
 * Courses list. The last two named queries walk that list from a given application's persistenceId
 * to return or count its modules. The other queries filter on one field or on none, sort list
 * results by persistenceId for stable paging, and count the same sets.
 */
package com.company.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * This business data is supposed to be persisted into a relational database.
 */
@Entity(name="CourseModule")
@Table(name="COURSEMODULE")
@NamedQueries({
    // The join-based queries at the end match only modules linked to the given application; a
    // module listed twice in that application's Courses appears twice in both the result and the
    // count.
    @NamedQuery(name="CourseModule.findByPersistenceId", query="SELECT c\nFROM CourseModule c\nWHERE c.persistenceId= :persistenceId\n"),
    @NamedQuery(name="CourseModule.findByModName", query="SELECT c\nFROM CourseModule c\nWHERE c.modName= :modName\nORDER BY c.persistenceId"),
    @NamedQuery(name="CourseModule.findBySemester", query="SELECT c\nFROM CourseModule c\nWHERE c.semester= :semester\nORDER BY c.persistenceId"),
    @NamedQuery(name="CourseModule.find", query="SELECT c\nFROM CourseModule c\nORDER BY c.persistenceId"),
    @NamedQuery(name="CourseModule.countForFindByModName", query="SELECT COUNT(c)\nFROM CourseModule c\nWHERE c.modName= :modName\n"),
    @NamedQuery(name="CourseModule.countForFindBySemester", query="SELECT COUNT(c)\nFROM CourseModule c\nWHERE c.semester= :semester\n"),
    @NamedQuery(name="CourseModule.countForFind", query="SELECT COUNT(c)\nFROM CourseModule c\n"),
    @NamedQuery(name="CourseModule.findCoursesByApplicationPersistenceId", query="SELECT courses_1 FROM Application application_0 JOIN application_0.Courses as courses_1 WHERE application_0.persistenceId= :persistenceId"),
    @NamedQuery(name="CourseModule.countForFindCoursesByApplicationPersistenceId", query="SELECT COUNT(courses_1) FROM Application application_0 JOIN application_0.Courses as courses_1 WHERE application_0.persistenceId= :persistenceId")
})
public class CourseModule implements org.bonitasoft.engine.bdm.Entity {

    // Assigned by the persistence provider on first save; null until then.
    @Id
    @GeneratedValue
    private  Long persistenceId;
    
    // Version counter for optimistic locking, incremented by the provider on each update.
    @Version
    private  Long persistenceVersion;

    
    @Column(name="MODNAME" ,nullable=true, length=255)
    private String modName;
    
    // The semester is stored as plain text rather than as a reference to the Semester entity, so
    // nothing ties its value to a row in the SEMESTER table.
    @Column(name="SEMESTER" ,nullable=true, length=255)
    private String semester;


    /**
     * Constructor
     */
    public CourseModule() {
        super();
    }

    public void setPersistenceId(Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    @Override
    public Long getPersistenceId() {
        return persistenceId;
    }

    public void setPersistenceVersion(Long persistenceVersion) {
        this.persistenceVersion = persistenceVersion;
    }

    public Long getPersistenceVersion() {
        return persistenceVersion;
    }

    public void setModName(String modName) {
        this.modName = modName;
    }
    
    public String getModName() {
        return modName;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }
    
    public String getSemester() {
        return semester;
    }

}
