/*
 * Maps a semester to the SEMESTER table as a single required string whose value must be unique
 * across rows. Because of that constraint, findBySemester returns at most one row and needs no
 * ORDER BY. For the same reason, SemesterDAO's newInstance takes the semester value up front.
 */
package com.company.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

/**
 * This business data is supposed to be persisted into a relational database.
 */
@Entity(name="Semester")
@Table(name="SEMESTER", uniqueConstraints={@UniqueConstraint(columnNames={"semester"}, name="SEMESTER_UQ1")})
@NamedQueries({
    @NamedQuery(name="Semester.findByPersistenceId", query="SELECT s\nFROM Semester s\nWHERE s.persistenceId= :persistenceId\n"),
    @NamedQuery(name="Semester.findBySemester", query="SELECT s\nFROM Semester s\nWHERE s.semester= :semester\n"),
    @NamedQuery(name="Semester.find", query="SELECT s\nFROM Semester s\nORDER BY s.persistenceId"),
    @NamedQuery(name="Semester.countForFind", query="SELECT COUNT(s)\nFROM Semester s\n")
})
public class Semester implements org.bonitasoft.engine.bdm.Entity {

    @Id
    @GeneratedValue
    private  Long persistenceId;
    
    // Optimistic-lock counter, incremented by the provider on each update.
    @Version
    private  Long persistenceVersion;

    // With nullable=false and the unique constraint, each row needs a distinct, non-null value;
    // saving a second row with an existing value fails at the database.
    @Column(name="SEMESTER" ,nullable=false, length=255)
    private String semester;


    /**
     * Constructor
     */
    public Semester() {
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

    public void setSemester(String semester) {
        this.semester = semester;
    }
    
    public String getSemester() {
        return semester;
    }

}
