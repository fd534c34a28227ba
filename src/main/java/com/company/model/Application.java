/*
 * Maps an application record to the APPLICATION table. Each record holds a registration number,
 * two status strings and an ordered many-to-many list of CourseModule rows, stored in the
 * APPLICATION_COURSES join table. Each named query filters on one field or on none. The list
 * queries sort by persistenceId so paged results keep a stable order, and each count query returns
 * the total for the same filter. The query names match the method names declared on
 * ApplicationDAO.
 */
package com.company.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OrderColumn;
import javax.persistence.Table;
import javax.persistence.Version;

import org.bonitasoft.engine.bdm.lazy.LazyLoaded;

/**
 * This business data is supposed to be persisted into a relational database.
 */
@Entity(name="Application")
@Table(name="APPLICATION")
@NamedQueries({
    // The exact-id lookup has no ORDER BY because it matches at most one row by primary key.
    @NamedQuery(name="Application.findByPersistenceId", query="SELECT a\nFROM Application a\nWHERE a.persistenceId= :persistenceId\n"),
    @NamedQuery(name="Application.findByRegistrationNumber", query="SELECT a\nFROM Application a\nWHERE a.registrationNumber= :registrationNumber\nORDER BY a.persistenceId"),
    @NamedQuery(name="Application.findByIsComplete", query="SELECT a\nFROM Application a\nWHERE a.isComplete= :isComplete\nORDER BY a.persistenceId"),
    @NamedQuery(name="Application.findByIsRecommended", query="SELECT a\nFROM Application a\nWHERE a.isRecommended= :isRecommended\nORDER BY a.persistenceId"),
    @NamedQuery(name="Application.find", query="SELECT a\nFROM Application a\nORDER BY a.persistenceId"),
    @NamedQuery(name="Application.countForFindByRegistrationNumber", query="SELECT COUNT(a)\nFROM Application a\nWHERE a.registrationNumber= :registrationNumber\n"),
    @NamedQuery(name="Application.countForFindByIsComplete", query="SELECT COUNT(a)\nFROM Application a\nWHERE a.isComplete= :isComplete\n"),
    @NamedQuery(name="Application.countForFindByIsRecommended", query="SELECT COUNT(a)\nFROM Application a\nWHERE a.isRecommended= :isRecommended\n"),
    @NamedQuery(name="Application.countForFind", query="SELECT COUNT(a)\nFROM Application a\n")
})
public class Application implements org.bonitasoft.engine.bdm.Entity {

    // The persistence provider assigns this on first save; it stays null on an instance that has
    // not been persisted.
    @Id
    @GeneratedValue
    private  Long persistenceId;
    
    // Optimistic-lock counter: the provider increments it on each update and rejects a write whose
    // version no longer matches the stored one.
    @Version
    private  Long persistenceVersion;

    // The list loads only when first accessed. Only MERGE cascades, so merging an application also
    // merges its listed modules, while persisting or removing one does not cascade. @OrderColumn
    // stores each element's list position in the join table so the order survives a reload.
    @ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.MERGE})
    @JoinTable(name="APPLICATION_COURSES", joinColumns={@JoinColumn(name="APPLICATION_PID")}, inverseJoinColumns={@JoinColumn(name="COURSEMODULE_PID")})
    @OrderColumn()
    private List<CourseModule> Courses = new ArrayList<CourseModule>(10);
    
    @Column(name="REGISTRATIONNUMBER" ,nullable=true, length=255)
    private String registrationNumber;
    
    // Status is held as free text of up to 255 characters; the finder queries match it by exact
    // string equality, so differing spellings count as different values.
    @Column(name="ISCOMPLETE" ,nullable=true, length=255)
    private String isComplete;
    
    @Column(name="ISRECOMMENDED" ,nullable=true, length=255)
    private String isRecommended;
    


    /**
     * Constructor
     */
    public Application() {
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

    /**
     * Replaces the content of the existing list, keeping the same list instance.
     */
    public void setCourses(List<CourseModule> Courses) {
        if (this.Courses == null) {
            this.Courses = Courses;
        } else {
            // The argument is copied before clear() because it may be the very list being cleared:
            // for setCourses(getCourses()) with three modules, the copy keeps all three, whereas
            // clearing first would leave zero. A null argument reaches new ArrayList here and
            // throws NullPointerException.
            final ArrayList<CourseModule> list = new ArrayList(Courses);
            this.Courses.clear();
            this.Courses.addAll(list);
        }
    }
    
    // Jackson skips this getter, so JSON output of an application carries no course list.
    @LazyLoaded
    @JsonIgnore
    public List<CourseModule> getCourses() {
        return Courses;
    }
    
    // Appends at the end, so the module takes the next order-column position; a module already in
    // the list is added again as a duplicate.
    public void addToCourses(CourseModule addTo) {
        getCourses().add(addTo);
    }
    
    public void removeFromCourses(CourseModule removeFrom) {
        // Removes only the first matching element, found by equals; CourseModule does not override
        // equals, so the match is by object identity.
        getCourses().remove(removeFrom);
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }
    
    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }
    
    public String getIsComplete() {
        return isComplete;
    }

    public void setIsRecommended(String isRecommended) {
        this.isRecommended = isRecommended;
    }
    
    public String getIsRecommended() {
        return isRecommended;
    }

}
