package com.company.engine;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;
import javax.persistence.TypedQuery;

import org.bonitasoft.engine.bdm.Entity;
import org.bonitasoft.engine.bdm.dao.BusinessObjectDAO;

import com.company.model.Application;
import com.company.model.ApplicationDAO;
import com.company.model.Batch;
import com.company.model.BatchDAO;
import com.company.model.CourseModule;
import com.company.model.CourseModuleDAO;
import com.company.model.Semester;
import com.company.model.SemesterDAO;
import com.company.model.Student;
import com.company.model.StudentDAO;

/**
 * Stand-in for the business data service of the engine that loads this model: not the engine, only
 * enough of it to run the model. It boots the persistence unit of META-INF/persistence.xml with
 * Hibernate on an in-memory H2 database, saves entities by merging them, and implements each DAO
 * interface by running the entity's named query of the same name as the DAO method.
 */
public class BusinessDataService implements AutoCloseable {

    // This stand-in's setting: the database the schema is created in, and dropped from on close.
    public static final String URL = "jdbc:h2:mem:bdm;DB_CLOSE_DELAY=-1";

    private final EntityManagerFactory factory;

    private final EntityManager entityManager;

    public BusinessDataService() {
        final Map<String, String> settings = new HashMap<String, String>();
        settings.put("javax.persistence.jdbc.driver", "org.h2.Driver");
        settings.put("javax.persistence.jdbc.url", URL);
        settings.put("hibernate.hbm2ddl.auto", "create-drop");
        factory = Persistence.createEntityManagerFactory("BDR", settings);
        entityManager = factory.createEntityManager();
    }

    public EntityManager getEntityManager() {
        return entityManager;
    }

    /**
     * Merges the entity in one transaction and returns the saved copy. The persistence context is
     * cleared before, so that a copy handed out by a look-up is merged as a detached entity and its
     * version is checked, and afterwards, so later look-ups read the database.
     */
    public <T extends Entity> T save(T entity) {
        entityManager.clear();
        final EntityTransaction transaction = entityManager.getTransaction();
        transaction.begin();
        try {
            final T saved = entityManager.merge(entity);
            transaction.commit();
            return saved;
        } catch (RuntimeException e) {
            if (transaction.isActive()) {
                transaction.rollback();
            }
            throw e;
        } finally {
            entityManager.clear();
        }
    }

    public <D extends BusinessObjectDAO> D getDAO(Class<D> daoInterface) {
        final String entityName = daoInterface.getSimpleName().replaceFirst("DAO$", "");
        final Object dao = Proxy.newProxyInstance(daoInterface.getClassLoader(), new Class<?>[] { daoInterface },
                (proxy, method, args) -> method.getName().equals("newInstance") ? newInstance(method, args)
                        : runNamedQuery(entityName + "." + method.getName(), method, args));
        return daoInterface.cast(dao);
    }

    // Creates the entity and sets each field passed by name, as SemesterDAO.newInstance(semester).
    private Object newInstance(Method method, Object[] args) throws ReflectiveOperationException {
        final Class<?> entityClass = method.getReturnType();
        final Object entity = entityClass.getConstructor().newInstance();
        final Parameter[] parameters = method.getParameters();
        for (int i = 0; i < parameters.length; i++) {
            final String name = parameters[i].getName();
            entityClass.getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), parameters[i].getType())
                    .invoke(entity, args[i]);
        }
        return entity;
    }

    // Binds each argument to the query parameter of the same name, startIndex and maxResults as the
    // page. List methods get the list; the others the one row (a count, or an entity) or null.
    private Object runNamedQuery(String queryName, Method method, Object[] args) {
        final TypedQuery<?> query = entityManager.createNamedQuery(queryName, Object.class);
        final Parameter[] parameters = method.getParameters();
        for (int i = 0; i < parameters.length; i++) {
            final String name = parameters[i].getName();
            if (name.equals("startIndex")) {
                query.setFirstResult((Integer) args[i]);
            } else if (name.equals("maxResults")) {
                query.setMaxResults((Integer) args[i]);
            } else {
                query.setParameter(name, args[i]);
            }
        }
        final List<?> result = query.getResultList();
        if (List.class.isAssignableFrom(method.getReturnType())) {
            return result;
        }
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public void close() {
        entityManager.close();
        factory.close();
    }

    /**
     * The start: stores one row of each entity through newInstance and save, then prints what each
     * DAO finds and counts for them.
     */
    public static void main(String[] args) {
        try (BusinessDataService service = new BusinessDataService()) {
            final SemesterDAO semesterDAO = service.getDAO(SemesterDAO.class);
            final CourseModuleDAO courseModuleDAO = service.getDAO(CourseModuleDAO.class);
            final ApplicationDAO applicationDAO = service.getDAO(ApplicationDAO.class);
            final StudentDAO studentDAO = service.getDAO(StudentDAO.class);
            final BatchDAO batchDAO = service.getDAO(BatchDAO.class);

            service.save(semesterDAO.newInstance("S1"));
            final Application application = applicationDAO.newInstance();
            application.setRegistrationNumber("R-1");
            for (String modName : Arrays.asList("Math", "Physics")) {
                final CourseModule course = courseModuleDAO.newInstance();
                course.setModName(modName);
                course.setSemester("S1");
                application.addToCourses(course);
            }
            service.save(application);
            final Student student = studentDAO.newInstance();
            student.setName("Ada");
            student.setBatch("B1");
            service.save(student);
            final Batch batch = batchDAO.newInstance();
            batch.setBatch("B1");
            service.save(batch);

            final Semester semester = semesterDAO.findBySemester("S1");
            System.out.println("Semester " + semester.getSemester() + " #" + semester.getPersistenceId() + ", count "
                    + semesterDAO.countForFind());
            for (CourseModule course : courseModuleDAO.findBySemester("S1", 0, 10)) {
                System.out.println("CourseModule " + course.getModName() + " #" + course.getPersistenceId() + ", count "
                        + courseModuleDAO.countForFindBySemester("S1"));
            }
            for (Application each : applicationDAO.findByRegistrationNumber("R-1", 0, 10)) {
                System.out.println("Application " + each.getRegistrationNumber() + " #" + each.getPersistenceId()
                        + " with " + each.getCourses().size() + " courses, count "
                        + applicationDAO.countForFindByRegistrationNumber("R-1"));
            }
            for (Student each : studentDAO.findByBatch("B1", 0, 10)) {
                System.out.println("Student " + each.getName() + " #" + each.getPersistenceId() + ", count "
                        + studentDAO.countForFindByBatch("B1"));
            }
            for (Batch each : batchDAO.findByBatch("B1", 0, 10)) {
                System.out.println("Batch " + each.getBatch() + " #" + each.getPersistenceId() + ", count "
                        + batchDAO.countForFindByBatch("B1"));
            }
        }
    }

}
