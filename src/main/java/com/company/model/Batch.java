/*
 * Maps one row of the BATCH table: an optional batch string, plus the generated key and the
 * optimistic-lock version. The named queries either load the row with a given key, or list rows
 * with an exact batch value page by page, with a count over the same filter for paging.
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
@Entity(name="Batch")
@Table(name="BATCH")
@NamedQueries({
    // List queries order by persistenceId for stable paging. Each count query repeats the WHERE
    // clause of its find query.
    @NamedQuery(name="Batch.findByPersistenceId", query="SELECT b\nFROM Batch b\nWHERE b.persistenceId= :persistenceId\n"),
    @NamedQuery(name="Batch.findByBatch", query="SELECT b\nFROM Batch b\nWHERE b.batch= :batch\nORDER BY b.persistenceId"),
    @NamedQuery(name="Batch.find", query="SELECT b\nFROM Batch b\nORDER BY b.persistenceId"),
    @NamedQuery(name="Batch.countForFindByBatch", query="SELECT COUNT(b)\nFROM Batch b\nWHERE b.batch= :batch\n"),
    @NamedQuery(name="Batch.countForFind", query="SELECT COUNT(b)\nFROM Batch b\n")
})
public class Batch implements org.bonitasoft.engine.bdm.Entity {

    // Generated on persist; null before.
    @Id
    @GeneratedValue
    private  Long persistenceId;
    
    // Optimistic lock version; a stale update is rejected.
    @Version
    private  Long persistenceVersion;

    // Nullable and not unique, so lookups by batch return pages, not a single row.
    @Column(name="BATCH" ,nullable=true, length=255)
    private String batch;


    /**
     * Constructor
     */
    public Batch() {
        super();
    }

    public void setPersistenceId(Long persistenceId) {
        this.persistenceId = persistenceId;
    }

    // Reads the id generically through the engine's Entity interface. A fresh instance stays null
    // even after saving, because JPA merge returns a separate managed copy that carries the id.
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

    // Any value is stored as given, null included. The column is declared with length 255.
    // findByBatch and countForFindByBatch match by equality, and JPQL equality with null is never
    // true, so a null batch is reached only through find and countForFind.
    public void setBatch(String batch) {
        this.batch = batch;
    }
    
    public String getBatch() {
        return batch;
    }

}
