/*
 * Maps one row of the STUDENT table: five optional text fields, plus the generated key and the
 * optimistic-lock version. Each field has two named queries over the same WHERE clause: an
 * exact-match lookup ordered by key, which the caller pages, and a count. A further pair lists and
 * counts all rows.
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
@Entity(name="Student")
@Table(name="STUDENT")
@NamedQueries({
    // List queries order by persistenceId for stable paging. Each count query repeats the WHERE
    // clause of its find query.
    @NamedQuery(name="Student.findByPersistenceId", query="SELECT s\nFROM Student s\nWHERE s.persistenceId= :persistenceId\n"),
    @NamedQuery(name="Student.findByName", query="SELECT s\nFROM Student s\nWHERE s.name= :name\nORDER BY s.persistenceId"),
    @NamedQuery(name="Student.findByRegNumber", query="SELECT s\nFROM Student s\nWHERE s.regNumber= :regNumber\nORDER BY s.persistenceId"),
    @NamedQuery(name="Student.findByMobile", query="SELECT s\nFROM Student s\nWHERE s.mobile= :mobile\nORDER BY s.persistenceId"),
    @NamedQuery(name="Student.findByBatch", query="SELECT s\nFROM Student s\nWHERE s.batch= :batch\nORDER BY s.persistenceId"),
    @NamedQuery(name="Student.findByAddress", query="SELECT s\nFROM Student s\nWHERE s.address= :address\nORDER BY s.persistenceId"),
    @NamedQuery(name="Student.find", query="SELECT s\nFROM Student s\nORDER BY s.persistenceId"),
    @NamedQuery(name="Student.countForFindByName", query="SELECT COUNT(s)\nFROM Student s\nWHERE s.name= :name\n"),
    @NamedQuery(name="Student.countForFindByRegNumber", query="SELECT COUNT(s)\nFROM Student s\nWHERE s.regNumber= :regNumber\n"),
    @NamedQuery(name="Student.countForFindByMobile", query="SELECT COUNT(s)\nFROM Student s\nWHERE s.mobile= :mobile\n"),
    @NamedQuery(name="Student.countForFindByBatch", query="SELECT COUNT(s)\nFROM Student s\nWHERE s.batch= :batch\n"),
    @NamedQuery(name="Student.countForFindByAddress", query="SELECT COUNT(s)\nFROM Student s\nWHERE s.address= :address\n"),
    @NamedQuery(name="Student.countForFind", query="SELECT COUNT(s)\nFROM Student s\n")
})
public class Student implements org.bonitasoft.engine.bdm.Entity {

    // Generated on persist; null before.
    @Id
    @GeneratedValue
    private  Long persistenceId;
    
    // Optimistic lock version; a stale update is rejected.
    @Version
    private  Long persistenceVersion;

    // None of these is unique, so each lookup returns a page, not a single row.
    @Column(name="NAME" ,nullable=true, length=255)
    private String name;
    
    @Column(name="REGNUMBER" ,nullable=true, length=255)
    private String regNumber;
    
    @Column(name="MOBILE" ,nullable=true, length=255)
    private String mobile;
    
    // Plain string, not a reference to the Batch entity.
    @Column(name="BATCH" ,nullable=true, length=255)
    private String batch;
    
    @Column(name="ADDRESS" ,nullable=true, length=255)
    private String address;


    /**
     * Constructor
     */
    public Student() {
        super();
    }

    public void setPersistenceId(Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    // Null on a new instance. Callers read the id from the copy that a save returns, because JPA
    // merge leaves the argument unchanged and returns a managed copy.
    @Override
    public Long getPersistenceId() {
        return persistenceId;
    }

    // The version a copy carries is what the optimistic check compares against on save. The
    // provider increments the stored value on every committed update, so any copy read before
    // another save becomes stale and is rejected.
    public void setPersistenceVersion(Long persistenceVersion) {
        this.persistenceVersion = persistenceVersion;
    }

    public Long getPersistenceVersion() {
        return persistenceVersion;
    }

    // A null name is stored, but findByName and countForFindByName never match it, because JPQL
    // equality with null is never true. Only find and countForFind reach such rows, as DAOTest's
    // all-null student shows.
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }
    
    public String getRegNumber() {
        return regNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    public String getMobile() {
        return mobile;
    }

    // Links to a Batch row only by equal text, since no join is mapped. Changing a Batch row's
    // value leaves students holding the old string, and findByBatch on the new value will not
    // return them.
    public void setBatch(String batch) {
        this.batch = batch;
    }
    
    public String getBatch() {
        return batch;
    }

    public void setAddress(String address) {
        this.address = address;
    }
    
    public String getAddress() {
        return address;
    }

}
