/*
 * Checks the CourseModule, Semester, Student and Batch DAOs against a service built for each test.
 * Each test saves two rows, then expects every finder to locate the first row by its field and
 * every count to match only the rows saved in that test. Semester differs: it is looked up as a
 * single row or null, and a duplicate or null value is refused on save.
 */
package com.company.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.company.engine.BusinessDataService;

class DAOTest {

    private final BusinessDataService service = new BusinessDataService();

    /**
     * Closing after every test matters because the next test's exact counts assume it starts
     * without earlier rows.
     */
    @AfterEach
    void close() {
        service.close();
    }

    @Test
    void courseModulesAreFoundAndCounted() {
        final CourseModuleDAO dao = service.getDAO(CourseModuleDAO.class);
        final CourseModule math = dao.newInstance();
        math.setModName("Math");
        math.setSemester("S1");
        final Long id = service.save(math).getPersistenceId();
        final CourseModule physics = dao.newInstance();
        physics.setModName("Physics");
        physics.setSemester("S1");
        service.save(physics);

        assertEquals("Math", dao.findByPersistenceId(id).getModName());
        assertEquals(id, dao.findByModName("Math", 0, 10).get(0).getPersistenceId());
        // Both courses have semester S1 and are ordered by persistenceId, so startIndex 1 skips
        // Math and the first element is Physics.
        assertEquals("Physics", dao.findBySemester("S1", 1, 10).get(0).getModName());
        assertEquals(2, dao.find(0, 10).size());
        assertEquals(1L, dao.countForFindByModName("Physics"));
        assertEquals(2L, dao.countForFindBySemester("S1"));
        assertEquals(2L, dao.countForFind());
    }

    @Test
    void semestersAreFoundAndCounted() {
        final SemesterDAO dao = service.getDAO(SemesterDAO.class);
        // Unlike the other DAOs, this newInstance takes the semester value as an argument.
        final Long id = service.save(dao.newInstance("S1")).getPersistenceId();
        service.save(dao.newInstance("S2"));

        assertEquals(id, dao.findBySemester("S1").getPersistenceId());
        // A semester that is not stored gives null, not an empty list or an exception.
        assertNull(dao.findBySemester("S3"));
        assertEquals("S1", dao.findByPersistenceId(id).getSemester());
        // startIndex 1 skips S1, which was saved first and has the lower id, leaving S2 first.
        assertEquals("S2", dao.find(1, 10).get(0).getSemester());
        assertEquals(2L, dao.countForFind());
    }

    @Test
    void duplicateOrEmptySemesterIsRefused() {
        final SemesterDAO dao = service.getDAO(SemesterDAO.class);
        service.save(dao.newInstance("S1"));

        // Both the duplicate S1 and the null value fail on save with a PersistenceException. The
        // count of 1 afterwards shows that neither failed save left a row.
        assertThrows(PersistenceException.class, () -> service.save(dao.newInstance("S1")));
        assertThrows(PersistenceException.class, () -> service.save(dao.newInstance(null)));
        assertEquals(1L, dao.countForFind());
    }

    @Test
    void studentsAreFoundAndCounted() {
        final StudentDAO dao = service.getDAO(StudentDAO.class);
        final Student student = dao.newInstance();
        student.setName("Ada");
        student.setRegNumber("R-1");
        student.setMobile("0700");
        student.setBatch("2026");
        student.setAddress("Main Street");
        final Long id = service.save(student).getPersistenceId();
        // A second student with every field null. It counts in find and countForFind but matches
        // none of the field queries, since equality with null never holds.
        service.save(dao.newInstance());

        assertEquals("Ada", dao.findByPersistenceId(id).getName());
        assertEquals(id, dao.findByName("Ada", 0, 10).get(0).getPersistenceId());
        assertEquals(id, dao.findByRegNumber("R-1", 0, 10).get(0).getPersistenceId());
        assertEquals(id, dao.findByMobile("0700", 0, 10).get(0).getPersistenceId());
        assertEquals(id, dao.findByBatch("2026", 0, 10).get(0).getPersistenceId());
        assertEquals(id, dao.findByAddress("Main Street", 0, 10).get(0).getPersistenceId());
        // Of two rows, the page starting at index 1 holds only the second.
        assertEquals(1, dao.find(1, 10).size());
        assertEquals(1L, dao.countForFindByName("Ada"));
        assertEquals(1L, dao.countForFindByRegNumber("R-1"));
        assertEquals(1L, dao.countForFindByMobile("0700"));
        assertEquals(1L, dao.countForFindByBatch("2026"));
        assertEquals(1L, dao.countForFindByAddress("Main Street"));
        assertEquals(2L, dao.countForFind());
    }

    @Test
    void batchesAreFoundAndCounted() {
        final BatchDAO dao = service.getDAO(BatchDAO.class);
        final Batch batch = dao.newInstance();
        batch.setBatch("2026");
        final Long id = service.save(batch).getPersistenceId();
        service.save(dao.newInstance());

        assertEquals("2026", dao.findByPersistenceId(id).getBatch());
        assertEquals(id, dao.findByBatch("2026", 0, 10).get(0).getPersistenceId());
        assertEquals(2, dao.find(0, 10).size());
        assertEquals(1L, dao.countForFindByBatch("2026"));
        assertEquals(2L, dao.countForFind());
    }

}
