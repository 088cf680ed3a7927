/*
 * Exercises the consult service's create, read, update, delete, range, dynamic-query and
 * actionable-query methods, and its registration in the portal's
 * PersistedModelLocalServiceRegistry. Each test adds its own consults through the base class's
 * addConsult and reads them back through ConsultLocalServiceUtil. The expected id lists therefore
 * follow from the group ids chosen in each loop.
 */
package as.asac.portlet.contact.service.service;

import as.asac.portlet.contact.service.ConsultTestCase;
import as.asac.portlet.contact.service.model.Consult;
import as.asac.portlet.contact.service.service.base.ConsultLocalServiceBaseImpl;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.registry.RegistryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ConsultLocalServiceTest extends ConsultTestCase {

	@Test
	public void testAddConsult() throws PortalException {
		addConsult(1, 10, 2, "layout", true, "a@example.org");

		Consult consult = ConsultLocalServiceUtil.fetchConsult(1);

		Assert.assertEquals(10, consult.getGroupId());
		Assert.assertEquals(2, consult.getType());
		Assert.assertEquals("layout", consult.getLayoutUuid());
		Assert.assertTrue(consult.isReply());
		Assert.assertEquals("a@example.org", consult.getAddressee());
		Assert.assertEquals(new Date(60000), consult.getCreateDate());
		Assert.assertNotNull(consult.getModifiedDate());

		// A consult built by createConsult and saved with updateConsult is expected to keep the
		// caller's modified date and still gain a create date.
		consult = ConsultLocalServiceUtil.createConsult(2);

		consult.setSubject("created");

		Date modifiedDate = new Date(5000);

		consult.setModifiedDate(modifiedDate);

		ConsultLocalServiceUtil.updateConsult(consult);

		consult = ConsultLocalServiceUtil.getConsult(2);

		Assert.assertEquals("created", consult.getSubject());
		Assert.assertNotNull(consult.getCreateDate());
		Assert.assertEquals(modifiedDate, consult.getModifiedDate());

		consult = ConsultLocalServiceUtil.createConsultImpl();

		consult.setConsultId(3);
		consult.setName("first");
		consult.persist();

		// After the first persist the model is no longer new, so the second persist updates row 3
		// instead of inserting it again, which keeps the count at 3.
		Assert.assertFalse(consult.isNew());

		consult.setName("second");
		consult.persist();

		Assert.assertEquals(
			"second", ConsultLocalServiceUtil.fetchConsult(3).getName());
		Assert.assertEquals(3, ConsultLocalServiceUtil.getConsultsCount());
	}

	@Test
	public void testReadByKey() throws PortalException {
		addConsult(1, 10, 0, null, false, null);

		Assert.assertEquals(1, ConsultLocalServiceUtil.getConsult(1).getConsultId());
		Assert.assertNull(ConsultLocalServiceUtil.fetchConsult(2));

		// getConsult throws PortalException for a missing key, where fetchConsult returns null.
		try {
			ConsultLocalServiceUtil.getConsult(2);

			Assert.fail();
		}
		catch (PortalException pe) {
		}
	}

	@Test
	public void testDeleteConsult() throws PortalException {
		Consult consult = addConsult(1, 10, 0, null, false, null);

		addConsult(2, 10, 0, null, false, null);

		ConsultLocalServiceUtil.deleteConsult(2);

		try {
			// The second delete of id 2 must throw PortalException, since that row is already
			// gone.
			ConsultLocalServiceUtil.deleteConsult(2);

			Assert.fail();
		}
		catch (PortalException pe) {
		}

		ConsultLocalServiceUtil.deleteConsult(consult);

		Assert.assertEquals(0, ConsultLocalServiceUtil.getConsultsCount());
	}

	@Test
	public void testGetConsults() {
		for (long consultId = 1; consultId <= 4; consultId++) {
			// Group ids alternate 1, 0, 1, 0. getConsults ignores groups and, going by the
			// asserts, lists descending ids with an exclusive end, so 0 to 2 gives 4, 3 and 2 to 4
			// gives 2, 1.
			addConsult(consultId, consultId % 2, 0, null, false, null);
		}

		Assert.assertEquals(
			Arrays.asList(4L, 3L), ids(ConsultLocalServiceUtil.getConsults(0, 2)));
		Assert.assertEquals(
			Arrays.asList(2L, 1L), ids(ConsultLocalServiceUtil.getConsults(2, 4)));
		Assert.assertEquals(4, ConsultLocalServiceUtil.getConsultsCount());
	}

	@Test
	public void testDynamicQuery() {
		for (long consultId = 1; consultId <= 4; consultId++) {
			// Consults 1 and 3 land in group 11, and consults 2 and 4 in group 10.
			addConsult(consultId, 10 + consultId % 2, 0, null, false, null);
		}

		// Without an order, the dynamic query is expected to return ascending ids, unlike
		// getConsults. The range 1 to 2 keeps only the second match, 3.
		Assert.assertEquals(
			Arrays.asList(1L, 3L),
			ids(ConsultLocalServiceUtil.dynamicQuery(_groupQuery(11))));
		Assert.assertEquals(
			Arrays.asList(3L),
			ids(ConsultLocalServiceUtil.dynamicQuery(_groupQuery(11), 1, 2)));

		// compare always returns 0, so the expected 4-then-2 order for group 10 can only come from
		// the getOrderBy clause.
		OrderByComparator<Consult> orderByComparator =
			new OrderByComparator<Consult>() {

				@Override
				public int compare(Consult consult1, Consult consult2) {
					return 0;
				}

				@Override
				public String getOrderBy() {
					return "consult.consultId DESC";
				}

			};

		Assert.assertEquals(
			Arrays.asList(4L, 2L),
			ids(
				ConsultLocalServiceUtil.dynamicQuery(
					_groupQuery(10), 0, 2, orderByComparator)));
		Assert.assertEquals(
			2, ConsultLocalServiceUtil.dynamicQueryCount(_groupQuery(10)));
		// Counting distinct groupId over an unrestricted query gives 2, one for group 10 and one
		// for group 11.
		Assert.assertEquals(
			2,
			ConsultLocalServiceUtil.dynamicQueryCount(
				ConsultLocalServiceUtil.dynamicQuery(),
				ProjectionFactoryUtil.countDistinct("groupId")));
	}

	@Test
	public void testActionableDynamicQueries() throws PortalException {
		for (long consultId = 1; consultId <= 5; consultId++) {
			addConsult(consultId, 10, 0, null, false, null);
		}

		List<Long> expected = Arrays.asList(1L, 2L, 3L, 4L, 5L);

		for (ActionableDynamicQuery actionableDynamicQuery :
				Arrays.asList(
					ConsultLocalServiceUtil.getActionableDynamicQuery(),
					ConsultLocalServiceUtil.
						getIndexableActionableDynamicQuery())) {

			List<Long> visited = new ArrayList<>();

			// An interval of 2 splits the five consults into batches of 2, 2 and 1. Both queries
			// must still visit every consult exactly once, in ascending id order.
			actionableDynamicQuery.setInterval(2);
			actionableDynamicQuery.setPerformActionMethod(
				(Consult consult) -> visited.add(consult.getConsultId()));

			actionableDynamicQuery.performActions();

			Assert.assertEquals(expected, visited);
		}
	}

	@Test
	public void testPersistedModelLocalServiceRegistry() throws PortalException {
		addConsult(1, 10, 0, null, false, null);

		PersistedModelLocalServiceRegistry registry =
			RegistryUtil.getRegistry().getService(
				PersistedModelLocalServiceRegistry.class);

		String className = Consult.class.getName();

		PersistedModelLocalService persistedModelLocalService =
			registry.getPersistedModelLocalService(className);

		Consult consult =
			(Consult)persistedModelLocalService.getPersistedModel(1L);

		Assert.assertEquals(1, consult.getConsultId());

		persistedModelLocalService.deletePersistedModel(consult);

		Assert.assertNull(ConsultLocalServiceUtil.fetchConsult(1));

		ConsultLocalServiceBaseImpl consultLocalService =
			(ConsultLocalServiceBaseImpl)ConsultLocalServiceUtil.getService();

		// destroy must remove the service from the registry. afterPropertiesSet then registers it
		// again, because Portal.start runs only once per JVM and later tests share this service.
		consultLocalService.destroy();

		Assert.assertNull(registry.getPersistedModelLocalService(className));

		consultLocalService.afterPropertiesSet();
	}

	/**
	 * Builds a new query on each call, restricted to one group by groupId equality.
	 */
	private static DynamicQuery _groupQuery(long groupId) {
		DynamicQuery dynamicQuery = ConsultLocalServiceUtil.dynamicQuery();

		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", groupId));

		return dynamicQuery;
	}

}
