/*
 * Stand-in for the portal that hosts this module. It is not the portal: it does the host's part
 * that the module needs and no more, on served packages. It sets up the portal's ORM on an
 * in-memory HSQLDB, creates the module's beans, fills their @BeanReference and @ServiceReference
 * fields, calls afterPropertiesSet() and publishes ConsultLocalService in the service registry.
 */

package host;

import as.asac.portlet.contact.service.model.impl.ConsultModelImpl;
import as.asac.portlet.contact.service.service.ConsultLocalService;
import as.asac.portlet.contact.service.service.impl.ConsultLocalServiceImpl;
import as.asac.portlet.contact.service.service.persistence.ConsultPersistence;
import as.asac.portlet.contact.service.service.persistence.impl.ConsultPersistenceImpl;

import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.petra.executor.PortalExecutorManager;
import com.liferay.portal.bean.BeanPropertiesImpl;
import com.liferay.portal.dao.db.DBManagerImpl;
import com.liferay.portal.dao.orm.hibernate.DialectImpl;
import com.liferay.portal.dao.orm.hibernate.DynamicQueryFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.OrderFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.ProjectionFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.PropertyFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.SessionImpl;
import com.liferay.portal.kernel.bean.BeanPropertiesUtil;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.db.DBType;
import com.liferay.portal.kernel.dao.orm.Dialect;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.Props;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.service.PersistedModelLocalServiceRegistryImpl;
import com.liferay.portal.spring.extender.service.ServiceReference;
import com.liferay.portal.util.HtmlImpl;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import java.sql.Connection;
import java.sql.Statement;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.cfg.Configuration;
import org.hibernate.engine.SessionFactoryImplementor;

import org.hsqldb.jdbc.JDBCDataSource;

public class Portal {

	/**
	 * Starts the host once and deploys the module on it.
	 */
	public static synchronized void start() throws Exception {
		if (_started) {
			return;
		}

		RegistryUtil.setRegistry(new BasicRegistryImpl());

		Registry registry = RegistryUtil.getRegistry();

		// Every Props lookup returns null in this stub, whereas the portal's Props reads its
		// configured properties.
		PropsUtil.setProps(standIn(Props.class, (method, args) -> null));

		DBManagerImpl dbManager = new DBManagerImpl();

		dbManager.setDB(dbManager.getDB(DBType.HYPERSONIC, null));

		DBManagerUtil.setDBManager(dbManager);

		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			new DynamicQueryFactoryImpl());
		new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());
		new ProjectionFactoryUtil().setProjectionFactory(
			new ProjectionFactoryImpl());
		new PropertyFactoryUtil().setPropertyFactory(new PropertyFactoryImpl());
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			new RestrictionsFactoryImpl());
		new HtmlUtil().setHtml(new HtmlImpl());
		new BeanPropertiesUtil().setBeanProperties(new BeanPropertiesImpl());
		new ExpandoBridgeFactoryUtil().setExpandoBridgeFactory(new Expando());

		// getPortalExecutor returns null here, unlike the portal's manager, which hands out an
		// executor service.
		registry.registerService(
			PortalExecutorManager.class,
			standIn(PortalExecutorManager.class, (method, args) -> null));
		registry.registerService(
			PersistedModelLocalServiceRegistry.class,
			new PersistedModelLocalServiceRegistryImpl());

		Directory.start(registry);

		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl(_URL);
		dataSource.setUser("SA");

		try (Connection connection = dataSource.getConnection();
			Statement statement = connection.createStatement()) {

			statement.execute(
				DBManagerUtil.getDB().buildSQL(
					ConsultModelImpl.TABLE_SQL_CREATE));
		}

		Configuration configuration = new Configuration();

		configuration.setProperty(
			"hibernate.connection.driver_class", "org.hsqldb.jdbc.JDBCDriver");
		configuration.setProperty("hibernate.connection.url", _URL);
		configuration.setProperty("hibernate.connection.username", "SA");
		configuration.setProperty("hibernate.connection.autocommit", "true");
		configuration.setProperty(
			"hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
		configuration.addResource("META-INF/portlet-hbm.xml");

		ConsultPersistenceImpl consultPersistence =
			new ConsultPersistenceImpl();

		consultPersistence.setDataSource(dataSource);
		consultPersistence.setSessionFactory(
			new HibernateSessionFactory(
				(SessionFactoryImplementor)
					configuration.buildSessionFactory()));

		ConsultLocalServiceImpl consultLocalService =
			new ConsultLocalServiceImpl();

		Map<Class<?>, Object> beans = new HashMap<>();

		beans.put(ConsultLocalService.class, consultLocalService);
		beans.put(ConsultPersistence.class, consultPersistence);

		for (Object bean : beans.values()) {
			_inject(bean, beans, registry);
		}

		consultLocalService.afterPropertiesSet();

		registry.registerService(
			ConsultLocalService.class, consultLocalService);

		_started = true;
	}

	/**
	 * A plain stand-in of a portal interface: the handler answers the
	 * methods that the module calls, and an Object method answers by
	 * identity.
	 */
	public static <T> T standIn(Class<T> type, Handler handler) {
		InvocationHandler invocationHandler = (proxy, method, args) -> {
			switch (method.getName()) {
				case "equals":
					return proxy == args[0];
				case "hashCode":
					return System.identityHashCode(proxy);
				case "toString":
					return type.getSimpleName() + "@" +
						System.identityHashCode(proxy);
				default:
					return handler.invoke(
						method, (args == null) ? new Object[0] : args);
			}
		};

		return type.cast(
			Proxy.newProxyInstance(
				Portal.class.getClassLoader(), new Class<?>[] {type},
				invocationHandler));
	}

	public interface Handler {

		public Object invoke(Method method, Object[] args) throws Throwable;

	}

	private static void _inject(
			Object bean, Map<Class<?>, Object> beans, Registry registry)
		throws IllegalAccessException {

		for (Class<?> clazz = bean.getClass(); clazz != Object.class;
			 clazz = clazz.getSuperclass()) {

			for (Field field : clazz.getDeclaredFields()) {
				BeanReference beanReference = field.getAnnotation(
					BeanReference.class);
				ServiceReference serviceReference = field.getAnnotation(
					ServiceReference.class);

				Object value = null;

				if (beanReference != null) {
					value = beans.get(beanReference.type());
				}
				else if (serviceReference != null) {
					value = registry.getService(serviceReference.type());
				}
				else {
					continue;
				}

				field.setAccessible(true);

				field.set(bean, value);
			}
		}
	}

	private static final String _URL = "jdbc:hsqldb:mem:lportal";

	private static boolean _started;

	/**
	 * The host's session factory: portal sessions over Hibernate sessions
	 * built from the module's mapping.
	 */
	private static class HibernateSessionFactory implements SessionFactory {

		@Override
		public void closeSession(Session session) {
			if (session != null) {
				session.flush();
				session.close();
			}
		}

		@Override
		public Session getCurrentSession() {
			return new SessionImpl(_sessionFactory.getCurrentSession());
		}

		@Override
		public Dialect getDialect() {
			return new DialectImpl(_sessionFactory.getDialect());
		}

		@Override
		public Session openNewSession(Connection connection) {
			return new SessionImpl(_sessionFactory.openSession(connection));
		}

		@Override
		public Session openSession() {
			return new SessionImpl(_sessionFactory.openSession());
		}

		private HibernateSessionFactory(
			SessionFactoryImplementor sessionFactory) {

			_sessionFactory = sessionFactory;
		}

		private final SessionFactoryImplementor _sessionFactory;

	}

}
