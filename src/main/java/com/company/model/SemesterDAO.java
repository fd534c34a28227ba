package com.company.model;

import java.util.List;

import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

/**
 * findBySemester returns one entity because the semester value is unique. newInstance takes it as
 * an argument because the column cannot be null.
 */
public interface SemesterDAO
    extends BusinessObjectDAO
{


    /**
     * Get a Semester using its id as input.
     *
     */
    public Semester findByPersistenceId(final Long persistenceId);

    /**
     * Get a Semester using its semester as input.
     *
     */
    public Semester findBySemester(final String semester);

    /**
     * Get a list of Semester using its startIndex as input.
     *
     */
    public List<Semester> find(final int startIndex, final int maxResults);

    /**
     * Count all Semester.
     *
     */
    public Long countForFind();

    /**
     * Create a new instance of Semester.
     *
     */
    public Semester newInstance(final String semester);


}
