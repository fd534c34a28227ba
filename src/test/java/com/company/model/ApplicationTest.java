/*
 * Saves Application rows and their ordered course lists through a freshly booted persistence unit,
 * then reads them back through the DAO finders and counts and the CourseModule named queries.
 * Every test saves its own rows, and the exact counts it asserts assume those are the only rows
 * present.
 */
package com.company.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.OptimisticLockException;

import org.bonitasoft.engine.bdm.serialization.BusinessDataObjectMapper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.company.engine.BusinessDataService;

class ApplicationTest {

    /**
     * Created anew for every test method, because JUnit makes one test instance per method. Both
     * DAOs below come from it and share its entity manager.
     */
    private final BusinessDataService service = new BusinessDataService();

    private final ApplicationDAO applicationDAO = service.getDAO(ApplicationDAO.class);

    private final CourseModuleDAO courseModuleDAO = service.getDAO(CourseModuleDAO.class);

    @AfterEach
    void close() {
        service.close();
    }

    /**
     * Returns the merged copy from save rather than the instance built here, so callers can read
     * the generated persistenceId from the result.
     */
    private Application application(String registrationNumber, String isComplete, String isRecommended) {
        final Application application = applicationDAO.newInstance();
        application.setRegistrationNumber(registrationNumber);
        application.setIsComplete(isComplete);
        application.setIsRecommended(isRecommended);
        return service.save(application);
    }

    /**
     * Not saved here. The tests expect each course to reach the database only through the
     * application that lists it.
     */
    private CourseModule course(String modName) {
        final CourseModule course = courseModuleDAO.newInstance();
        course.setModName(modName);
        return course;
    }

    /**
     * Takes an untyped list because the untyped named query returns raw objects. Each element must
     * be a CourseModule, or the cast throws.
     */
    private static List<String> names(List<?> courses) {
        return courses.stream().map(c -> ((CourseModule) c).getModName()).collect(Collectors.toList());
    }

    @Test
    void applicationsAreFoundAndCounted() {
        final Application first = application("R-1", "true", "false");
        application("R-2", "false", "true");

        assertEquals("R-1", applicationDAO.findByPersistenceId(first.getPersistenceId()).getRegistrationNumber());
        assertEquals(first.getPersistenceId(), applicationDAO.findByRegistrationNumber("R-1", 0, 10).get(0).getPersistenceId());
        assertEquals("R-2", applicationDAO.findByIsComplete("false", 0, 10).get(0).getRegistrationNumber());
        assertEquals("R-2", applicationDAO.findByIsRecommended("true", 0, 10).get(0).getRegistrationNumber());
        assertEquals(2, applicationDAO.find(0, 10).size());
        assertEquals(1L, applicationDAO.countForFindByRegistrationNumber("R-2"));
        assertEquals(1L, applicationDAO.countForFindByIsComplete("true"));
        assertEquals(1L, applicationDAO.countForFindByIsRecommended("false"));
        assertEquals(2L, applicationDAO.countForFind());
    }

    /**
     * R-1, R-3 and R-4 match "true", in persistenceId order. startIndex 1 skips R-1 and maxResults
     * 2 takes R-3 and R-4, while the count ignores paging and sees all three.
     */
    @Test
    void pagesFollowPersistenceIdAndCountsMatchTheirFilter() {
        application("R-1", "true", "x");
        application("R-2", "false", "x");
        final Long c = application("R-3", "true", "x").getPersistenceId();
        final Long d = application("R-4", "true", "x").getPersistenceId();

        final List<Application> page = applicationDAO.findByIsComplete("true", 1, 2);
        assertEquals(Arrays.asList(c, d), page.stream().map(Application::getPersistenceId).collect(Collectors.toList()));
        assertEquals(3L, applicationDAO.countForFindByIsComplete("true"));
    }

    /**
     * The same Math object is added twice. The list keeps both positions, yet countForFind gives
     * 2, so the repeated object is stored as a single CourseModule row.
     */
    @Test
    void coursesAreSavedWithTheApplicationAndReadBackInOrder() {
        final Application application = applicationDAO.newInstance();
        final CourseModule math = course("Math");
        application.addToCourses(math);
        application.addToCourses(course("Physics"));
        application.addToCourses(math);
        Application saved = service.save(application);
        assertEquals(Arrays.asList("Math", "Physics", "Math"), names(saved.getCourses()));
        assertEquals(2L, courseModuleDAO.countForFind());

        // Removing index 0 drops only the first Math entry. Physics, Math, Chemistry must then
        // come back in that order both from a reload by id and from the CourseModule query by
        // application id.
        saved.removeFromCourses(saved.getCourses().get(0));
        saved.addToCourses(course("Chemistry"));
        saved = service.save(saved);
        final Long id = saved.getPersistenceId();
        assertEquals(Arrays.asList("Physics", "Math", "Chemistry"),
                names(applicationDAO.findByPersistenceId(id).getCourses()));
        assertEquals(Arrays.asList("Physics", "Math", "Chemistry"), names(service.getEntityManager()
                .createNamedQuery("CourseModule.findCoursesByApplicationPersistenceId")
                .setParameter("persistenceId", id).getResultList()));
        assertEquals(3L, service.getEntityManager()
                .createNamedQuery("CourseModule.countForFindCoursesByApplicationPersistenceId")
                .setParameter("persistenceId", id).getSingleResult());

        saved.setCourses(Arrays.asList(course("Biology")));
        assertEquals(Arrays.asList("Biology"), names(service.save(saved).getCourses()));
    }

    @Test
    void courseListKeepsItsOwnListAndRemovesOnlyTheFirstEqualModule() {
        final Application application = applicationDAO.newInstance();
        final CourseModule math = course("Math");
        // Passing the result of getCourses back into setCourses must leave all three entries in
        // place. The later removeFromCourses must also work although the list first given came
        // from Arrays.asList, which has a fixed size.
        application.setCourses(Arrays.asList(math, course("Physics"), math));
        application.setCourses(application.getCourses());
        assertEquals(Arrays.asList("Math", "Physics", "Math"), names(application.getCourses()));

        // Removing an equal module drops only its first occurrence, as List.remove(Object) does.
        application.removeFromCourses(math);
        assertEquals(Arrays.asList("Physics", "Math"), names(application.getCourses()));
    }

    @Test
    void staleCopyIsRefusedAndTheNewerChangeStays() {
        // Both copies start at the same version. Saving saved increments the stored version, so
        // merging stale, which still carries the old one, throws OptimisticLockException. The
        // reload then shows the newer isComplete and the unchanged isRecommended.
        final Application saved = application("R-1", "false", "false");
        final Application stale = applicationDAO.findByPersistenceId(saved.getPersistenceId());
        saved.setIsComplete("true");
        service.save(saved);

        stale.setIsRecommended("true");
        assertThrows(OptimisticLockException.class, () -> service.save(stale));
        final Application stored = applicationDAO.findByPersistenceId(saved.getPersistenceId());
        assertEquals("true", stored.getIsComplete());
        assertEquals("false", stored.getIsRecommended());
    }

    @Test
    void jsonCarriesTheFieldsButNotTheCourseList() throws Exception {
        final Application application = applicationDAO.newInstance();
        application.setRegistrationNumber("R-1");
        application.addToCourses(course("Math"));
        final StringWriter json = new StringWriter();
        // The output must contain persistenceId and registrationNumber, but neither the course
        // list nor the module name.
        new BusinessDataObjectMapper().writeValue(json, service.save(application));

        assertTrue(json.toString().contains("\"registrationNumber\":\"R-1\""), json.toString());
        assertTrue(json.toString().contains("\"persistenceId\":"), json.toString());
        assertFalse(json.toString().toLowerCase().contains("courses"), json.toString());
        assertFalse(json.toString().contains("Math"), json.toString());
    }

}
