package as.asac.portlet.contact.service.service;

import as.asac.portlet.contact.service.ConsultTestCase;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.UserGroup;

import host.Directory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConsultGroupTest extends ConsultTestCase {

	@BeforeClass
	public static void setUpDirectory() throws PortalException {
		UserGroup salesUserGroup = Directory.addUserGroup(
			202, "Sales", "ignored@example.org");

		ExpandoBridge expandoBridge = salesUserGroup.getExpandoBridge();

		expandoBridge.addAttribute("email");
		expandoBridge.setAttribute("email", "sales@example.org");

		Directory.addUser(101, true, new long[0]);
		Directory.addUser(102, false, new long[] {10});
		Directory.addUser(
			103, false, new long[0],
			Directory.addUserGroup(201, "Managers", null));
		Directory.addUser(104, false, new long[0], salesUserGroup);
		Directory.addUser(
			105, false, new long[0],
			Directory.addUserGroup(
				203, "Press", "info@example.org,press@example.org"));
		// Group 205's description holds an empty entry and a space before the second address, yet
		// user 107 is expected to see the same consults as user 105.
		Directory.addUser(
			107, false, new long[0],
			Directory.addUserGroup(
				205, "Help", "info@example.org,, press@example.org"));
		Directory.addUser(
			106, false, new long[] {11},
			Directory.addUserGroup(204, "Nobody", ""));
	}

	@Before
	public void setUpConsults() {
		addConsult(1, 10, 1, "L1", true, "sales@example.org");
		addConsult(2, 10, 2, "L1", false, "info@example.org");
		addConsult(3, 10, 1, "L2", false, "press@example.org; other");
		addConsult(4, 10, 2, "L2", true, "nobody@example.org");
		addConsult(5, 11, 1, "L1", true, "sales@example.org");
	}

	@Test
	public void testReadConsult() {
		Assert.assertTrue(ConsultLocalServiceUtil.readConsult(2));
		Assert.assertTrue(ConsultLocalServiceUtil.fetchConsult(2).isRead());
		Assert.assertFalse(ConsultLocalServiceUtil.fetchConsult(3).isRead());
		// A missing id gives false and must not create a consult.
		Assert.assertFalse(ConsultLocalServiceUtil.readConsult(9));
		Assert.assertNull(ConsultLocalServiceUtil.fetchConsult(9));
	}

	@Test
	public void testGetConsultsByGroupId() {
		// Expected in descending id order; a group with no consults gives an empty list, not null.
		Assert.assertEquals(
			Arrays.asList(4L, 3L, 2L, 1L),
			ids(ConsultLocalServiceUtil.getConsultsByGroupId(10)));
		Assert.assertEquals(
			Collections.emptyList(),
			ConsultLocalServiceUtil.getConsultsByGroupId(12));
	}

	@Test
	public void testDeleteAllByGroupId() {
		ConsultLocalServiceUtil.deleteAllByGroupId(10);
		ConsultLocalServiceUtil.deleteAllByGroupId(12);

		Assert.assertEquals(
			Arrays.asList(5L),
			ids(ConsultLocalServiceUtil.getConsults(0, 10)));
	}

	@Test
	public void testSearchConsultsByGroupId() {
		for (Object[] filter : _FILTERS) {
			Assert.assertEquals(
				filter[3],
				ids(
					ConsultLocalServiceUtil.searchConsultsByGroupId(
						10, (int)filter[0], (String)filter[1],
						(String)filter[2], "consultId", "asc")));
		}

		Assert.assertEquals(
			Arrays.asList(3L, 1L),
			ids(
				ConsultLocalServiceUtil.searchConsultsByGroupId(
					10, 1, null, null, "consultId", "desc")));
		// Sort type up is expected to order ascending: consult 2 (L1) comes before consult 4 (L2).
		Assert.assertEquals(
			Arrays.asList(2L, 4L),
			ids(
				ConsultLocalServiceUtil.searchConsultsByGroupId(
					10, 2, null, null, "layoutUuid", "up")));
		// Of the descending list 4, 3, 2, 1, positions 1 to 3 with an exclusive end give 3 and 2.
		Assert.assertEquals(
			Arrays.asList(3L, 2L),
			ids(
				ConsultLocalServiceUtil.searchConsultsByGroupId(
					10, -1, null, null, "consultId", "desc", 1, 3)));
	}

	@Test
	public void testCountConsultsByGroupId() {
		for (Object[] filter : _FILTERS) {
			Assert.assertEquals(
				((List<?>)filter[3]).size(),
				ConsultLocalServiceUtil.countConsultsByGroupId(
					10, (int)filter[0], (String)filter[1], (String)filter[2]));
		}
	}

	@Test
	public void testAdminsSeeEveryConsult() {
		_assertSeen(101, new String[0], -1, null, 1L, 2L, 3L, 4L);
		_assertSeen(102, new String[0], -1, null, 1L, 2L, 3L, 4L);
		_assertSeen(103, new String[] {"200", "201"}, -1, null, 1L, 2L, 3L, 4L);
		// Admins still get the filters: type 2 with reply leaves only consult 4.
		_assertSeen(101, new String[0], 2, "reply", 4L);
	}

	@Test
	public void testStaffSeeConsultsAddressedToTheirEmails() {
		_assertSeen(104, new String[0], -1, null, 1L);
		_assertSeen(105, new String[0], -1, null, 2L, 3L);
		_assertSeen(105, new String[0], 1, "pending", 3L);
		_assertSeen(107, new String[0], -1, null, 2L, 3L);
	}

	@Test
	public void testUsersWithoutEmailsSeeNothing() {
		// User 103 is no admin once only 202 is listed, and its group's description is null. User
		// 106 administers only group 11. User 999 is unknown, yet gets an empty result rather than
		// an error.
		_assertSeen(103, new String[] {"202"}, -1, null);
		_assertSeen(106, new String[0], -1, null);
		_assertSeen(999, new String[0], -1, null);
	}

	private void _assertSeen(
		long userId, String[] adminUserGroupIds, int type, String reply,
		Long... consultIds) {

		Assert.assertEquals(
			Arrays.asList(consultIds),
			ids(
				ConsultLocalServiceUtil.searchConsultsByGroupId(
					userId, 10, adminUserGroupIds, type, null, reply,
					"consultId", "asc")));
		Assert.assertEquals(
			consultIds.length,
			ConsultLocalServiceUtil.countConsultsByGroupId(
				userId, 10, adminUserGroupIds, type, null, reply));
	}

	/**
	 * Rows are {type, layoutUuid, reply, expected ids}. The values -1, null and empty strings
	 * disable a filter, and reply or pending select consults whose reply flag is true or false.
	 */
	private static final Object[][] _FILTERS = {
		{-1, null, null, Arrays.asList(1L, 2L, 3L, 4L)},
		{1, "", "", Arrays.asList(1L, 3L)},
		{-1, "L1", null, Arrays.asList(1L, 2L)},
		{-1, null, "reply", Arrays.asList(1L, 4L)},
		{-1, null, "pending", Arrays.asList(2L, 3L)},
		{2, "L2", "reply", Arrays.asList(4L)}
	};

}
