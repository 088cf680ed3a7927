/*
 * Checks Consult model behaviour beyond storage: HTML escaping, user uuid lookup, custom
 * attributes, the cache model round trip, attribute maps, ordering, equality and string forms.
 * Most tests build consults through the base class helpers. The attribute-based tests instead fill
 * every model attribute with a generated value, so a field dropped in a copy changes the compared
 * maps or strings.
 */
package as.asac.portlet.contact.service.model;

import as.asac.portlet.contact.service.ConsultTestCase;
import as.asac.portlet.contact.service.service.ConsultLocalServiceUtil;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.StringUtil;

import host.Directory;

import java.io.Serializable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class ConsultModelTest extends ConsultTestCase {

	@Test
	public void testToEscapedModel() {
		Consult consult = addConsult(1, 10, 0, null, false, null);

		consult.setSubject("<b>a&b</b>");

		ConsultLocalServiceUtil.updateConsult(consult);

		consult = ConsultLocalServiceUtil.fetchConsult(1);

		// Only the subject carries markup. The asserts show it is escaped while the group id and
		// create date pass through, and that a second call returns the very same escaped instance.
		Consult escapedConsult = consult.toEscapedModel();

		Assert.assertEquals(
			"&lt;b&gt;a&amp;b&lt;/b&gt;", escapedConsult.getSubject());
		Assert.assertEquals(10, escapedConsult.getGroupId());
		Assert.assertEquals(
			consult.getCreateDate(), escapedConsult.getCreateDate());
		Assert.assertSame(escapedConsult, consult.toEscapedModel());
	}

	@Test
	public void testGetUserUuid() {
		String uuid = Directory.addUser(301, false, new long[0]).getUuid();

		Consult consult = addConsult(1, 10, 0, null, false, null);

		consult.setUserId(301);

		Assert.assertEquals(uuid, consult.getUserUuid());

		// No user 302 was added, so the uuid falls back to an empty string rather than null or an
		// exception.
		consult.setUserId(302);

		Assert.assertEquals("", consult.getUserUuid());
	}

	@Test
	public void testExpandoBridgeAttributes() throws PortalException {
		Consult consult = addConsult(1, 10, 0, null, false, null);

		// The second consult shares the group but gets no value, showing that the value set on
		// consult 1 is kept per consult.
		addConsult(2, 10, 0, null, false, null);

		consult.getExpandoBridge().addAttribute("note");

		ServiceContext serviceContext = new ServiceContext();

		serviceContext.setExpandoBridgeAttributes(
			Collections.<String, Serializable>singletonMap("note", "call back"));

		consult.setExpandoBridgeAttributes(serviceContext);

		ExpandoBridge expandoBridge = ConsultLocalServiceUtil.fetchConsult(
			1).getExpandoBridge();

		Assert.assertEquals("call back", expandoBridge.getAttribute("note"));
		Assert.assertNull(
			ConsultLocalServiceUtil.fetchConsult(
				2).getExpandoBridge().getAttribute("note"));
	}

	@Test
	public void testCacheModel() throws Exception {
		Consult consult = _filledConsult();

		// These exercise the two decoding rules in toEntityModel, null string and absent date, and
		// both values must come back exactly as set.
		consult.setName("");
		consult.setDateResponse(null);

		Consult entityConsult = consult.toCacheModel().toEntityModel();

		Assert.assertEquals(consult, entityConsult);
		Assert.assertEquals(
			consult.getModelAttributes(), entityConsult.getModelAttributes());
		Assert.assertEquals("", entityConsult.getName());
		Assert.assertNull(entityConsult.getDateResponse());
	}

	@Test
	public void testModelAttributes() throws Exception {
		Consult consult = _filledConsult();

		Map<String, Object> attributes = consult.getModelAttributes();

		Consult blankConsult = ConsultLocalServiceUtil.createConsultImpl();

		blankConsult.setModelAttributes(attributes);

		Assert.assertEquals(attributes, blankConsult.getModelAttributes());
		// clone is checked the same way, so a field it left out would make the maps differ.
		Assert.assertEquals(
			attributes, ((Consult)consult.clone()).getModelAttributes());
	}

	@Test
	public void testOrderingAndIdentity() {
		Consult olderConsult = ConsultLocalServiceUtil.createConsult(1);
		Consult newerConsult = ConsultLocalServiceUtil.createConsult(2);
		Consult sameKeyConsult = ConsultLocalServiceUtil.createConsult(1);

		olderConsult.setCreateDate(new Date(1000));
		newerConsult.setCreateDate(new Date(2000));
		sameKeyConsult.setCreateDate(new Date(3000));
		sameKeyConsult.setSubject("other");

		List<Consult> consults = Arrays.asList(olderConsult, newerConsult);

		// Sorting puts the later create date first, hence ids 2 then 1.
		Collections.sort(consults);

		Assert.assertEquals(Arrays.asList(2L, 1L), ids(consults));
		// Equality and hash code follow the primary key only: the same key with a different date
		// and subject is equal, while a different key is not.
		Assert.assertEquals(olderConsult, sameKeyConsult);
		Assert.assertEquals(olderConsult.hashCode(), sameKeyConsult.hashCode());
		Assert.assertNotEquals(olderConsult, newerConsult);
	}

	@Test
	public void testToStringAndToXmlString() throws Exception {
		Consult consult = _filledConsult();

		String string = consult.toString();
		String xmlString = consult.toXmlString();

		// Values are compared through their own toString, so a Date entry is matched in its
		// Date.toString form.
		for (Map.Entry<String, Object> entry : _values().entrySet()) {
			Assert.assertTrue(
				string.contains(entry.getKey() + "=" + entry.getValue()));
			Assert.assertTrue(
				xmlString.contains(
					"<column-name>" + entry.getKey() +
						"</column-name><column-value><![CDATA[" +
							entry.getValue() + "]]>"));
		}
	}

	/**
	 * A consult whose every attribute holds a value of its own.
	 */
	private static Consult _filledConsult() throws Exception {
		Consult consult = ConsultLocalServiceUtil.createConsultImpl();

		Map<String, Object> values = _values();

		consult.setModelAttributes(values);

		for (Map.Entry<String, Object> entry : values.entrySet()) {
			// Reads each value back before returning, so a setter that ignores an attribute fails
			// here rather than in the calling test.
			Assert.assertEquals(
				entry.getValue(),
				consult.getModelAttributes().get(entry.getKey()));
		}

		return consult;
	}

	private static Map<String, Object> _values() throws Exception {
		Map<String, Object> values = new HashMap<>();

		int i = 1;

		for (String name :
				ConsultLocalServiceUtil.createConsultImpl(
				).getModelAttributes(
				).keySet()) {

			// Keys ending in CacheEnabled are neither given a value nor looked up as a getter.
			if (name.endsWith("CacheEnabled")) {
				continue;
			}

			// The getter's return type picks the kind of value; a name with no matching getter
			// makes getMethod throw NoSuchMethodException.
			Class<?> type = Consult.class.getMethod(
				"get" + StringUtil.upperCaseFirstLetter(name)
			).getReturnType();

			if (type == long.class) {
				// i counts only the kept attributes. The third kept one gets 1003 if it is a long,
				// or 180000 ms if it is a Date.
				values.put(name, 1000L + i);
			}
			else if (type == int.class) {
				values.put(name, i);
			}
			else if (type == boolean.class) {
				values.put(name, true);
			}
			else if (type == Date.class) {
				values.put(name, new Date(i * 60000L));
			}
			else {
				values.put(name, name + " " + i);
			}

			i++;
		}

		return values;
	}

}
