package com.company.model;

import java.util.List;

import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

/**
 * Method names match the named queries declared on Application. List methods return a page of
 * maxResults starting at startIndex, ordered by persistenceId. The count methods give the total
 * for the same filter, for paging.
 */
public interface ApplicationDAO
    extends BusinessObjectDAO
{


    /**
     * Get a Application using its id as input.
     *
     */
    public Application findByPersistenceId(final Long persistenceId);

    /**
     * Get a list of Application using its registrationNumber as input.
     *
     */
    public List<Application> findByRegistrationNumber(final String registrationNumber, final int startIndex,
            final int maxResults);

    /**
     * Get a list of Application using its isComplete as input.
     *
     */
    public List<Application> findByIsComplete(final String isComplete, final int startIndex, final int maxResults);

    /**
     * Get a list of Application using its isRecommended as input.
     *
     */
    public List<Application> findByIsRecommended(final String isRecommended, final int startIndex, final int maxResults);

    /**
     * Get a list of Application using its startIndex as input.
     *
     */
    public List<Application> find(final int startIndex, final int maxResults);

    /**
     * Count Application using its registrationNumber as input.
     *
     */
    public Long countForFindByRegistrationNumber(final String registrationNumber);

    /**
     * Count Application using its isComplete as input.
     *
     */
    public Long countForFindByIsComplete(final String isComplete);

    /**
     * Count Application using its isRecommended as input.
     *
     */
    public Long countForFindByIsRecommended(final String isRecommended);

    /**
     * Count all Application.
     *
     */
    public Long countForFind();

    /**
     * Create a new instance of Application.
     *
     */
    public Application newInstance();


}
