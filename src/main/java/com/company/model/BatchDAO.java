package com.company.model;

import java.util.List;

import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

/**
 * List lookups return a page of maxResults from startIndex. countForFindByBatch and countForFind
 * give the matching totals, so callers can tell when paging is done.
 */
public interface BatchDAO
    extends BusinessObjectDAO
{


    /**
     * Get a Batch using its id as input.
     *
     */
    public Batch findByPersistenceId(final Long persistenceId);

    /**
     * Get a list of Batch using its batch as input.
     *
     */
    public List<Batch> findByBatch(final String batch, final int startIndex, final int maxResults);

    /**
     * Get a list of Batch using its startIndex as input.
     *
     */
    public List<Batch> find(final int startIndex, final int maxResults);

    /**
     * Count Batch using its batch as input.
     *
     */
    public Long countForFindByBatch(final String batch);

    /**
     * Count all Batch.
     *
     */
    public Long countForFind();

    /**
     * Create a new instance of Batch.
     *
     */
    public Batch newInstance();


}
