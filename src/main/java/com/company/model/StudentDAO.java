package com.company.model;

import java.util.List;

import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

/**
 * Every findBy method returns a page of maxResults starting at startIndex, and each has a
 * countForFindBy counterpart for the same filter to compute the total. No lookup here returns a
 * single Student except findByPersistenceId, so callers must expect several matches for name,
 * regNumber, mobile, batch or address.
 */
public interface StudentDAO
    extends BusinessObjectDAO
{


    /**
     * Get a Student using its id as input.
     *
     */
    public Student findByPersistenceId(final Long persistenceId);

    /**
     * Get a list of Student using its name as input.
     *
     */
    public List<Student> findByName(final String name, final int startIndex, final int maxResults);

    /**
     * Get a list of Student using its regNumber as input.
     *
     */
    public List<Student> findByRegNumber(final String regNumber, final int startIndex, final int maxResults);

    /**
     * Get a list of Student using its mobile as input.
     *
     */
    public List<Student> findByMobile(final String mobile, final int startIndex, final int maxResults);

    /**
     * Get a list of Student using its batch as input.
     *
     */
    public List<Student> findByBatch(final String batch, final int startIndex, final int maxResults);

    /**
     * Get a list of Student using its address as input.
     *
     */
    public List<Student> findByAddress(final String address, final int startIndex, final int maxResults);

    /**
     * Get a list of Student using its startIndex as input.
     *
     */
    public List<Student> find(final int startIndex, final int maxResults);

    /**
     * Count Student using its name as input.
     *
     */
    public Long countForFindByName(final String name);

    /**
     * Count Student using its regNumber as input.
     *
     */
    public Long countForFindByRegNumber(final String regNumber);

    /**
     * Count Student using its mobile as input.
     *
     */
    public Long countForFindByMobile(final String mobile);

    /**
     * Count Student using its batch as input.
     *
     */
    public Long countForFindByBatch(final String batch);

    /**
     * Count Student using its address as input.
     *
     */
    public Long countForFindByAddress(final String address);

    /**
     * Count all Student.
     *
     */
    public Long countForFind();

    /**
     * Create a new instance of Student.
     *
     */
    public Student newInstance();


}
