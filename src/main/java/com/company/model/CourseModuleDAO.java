package com.company.model;

import java.util.List;

import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

/**
 * modName and semester are not unique, so their lookups page with startIndex and maxResults,
 * ordered by persistenceId. Each count method returns the total for the same filter as its find
 * method.
 */
public interface CourseModuleDAO
    extends BusinessObjectDAO
{


    /**
     * Get a CourseModule using its id as input.
     *
     */
    public CourseModule findByPersistenceId(final Long persistenceId);

    /**
     * Get a list of CourseModule using its modName as input.
     *
     */
    public List<CourseModule> findByModName(final String modName, final int startIndex, final int maxResults);

    /**
     * Get a list of CourseModule using its semester as input.
     *
     */
    public List<CourseModule> findBySemester(final String semester, final int startIndex, final int maxResults);

    /**
     * Get a list of CourseModule using its startIndex as input.
     *
     */
    public List<CourseModule> find(final int startIndex, final int maxResults);

    /**
     * Count CourseModule using its modName as input.
     *
     */
    public Long countForFindByModName(final String modName);

    /**
     * Count CourseModule using its semester as input.
     *
     */
    public Long countForFindBySemester(final String semester);

    /**
     * Count all CourseModule.
     *
     */
    public Long countForFind();

    /**
     * Create a new instance of CourseModule.
     *
     */
    public CourseModule newInstance();


}
