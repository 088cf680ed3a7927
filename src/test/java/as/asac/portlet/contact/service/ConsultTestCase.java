/*
 * Base for Consult tests. Portal.start is called once per test class, every stored consult is
 * deleted before each test, and helpers add consults and extract their ids.
 */
package as.asac.portlet.contact.service;

import as.asac.portlet.contact.service.model.Consult;
import as.asac.portlet.contact.service.service.ConsultLocalServiceUtil;

import com.liferay.portal.kernel.dao.orm.QueryUtil;

import host.Directory;
import host.Portal;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the module on the host stand-in and begins each test with no
 * consults.
 */
public abstract class ConsultTestCase {

	@BeforeClass
	public static void startPortal() throws Exception {
		Portal.start();
	}

	@Before
	public void deleteConsults() {
		// Clearing before each test rather than after also removes consults left behind by a test
		// that failed midway.
		for (Consult consult :
				ConsultLocalServiceUtil.getConsults(
					QueryUtil.ALL_POS, QueryUtil.ALL_POS)) {

			ConsultLocalServiceUtil.deleteConsult(consult);
		}
	}

	/**
	 * Adds a consult through the service. A higher id is a newer consult.
	 */
	protected static Consult addConsult(
		long consultId, long groupId, int type, String layoutUuid,
		boolean reply, String addressee) {

		Consult consult = ConsultLocalServiceUtil.createConsult(consultId);

		consult.setCompanyId(Directory.COMPANY_ID);
		consult.setGroupId(groupId);
		// The create date is the id in minutes: consult 3 gets 180000 ms, three minutes after the
		// epoch, so ordering by date matches ordering by id.
		consult.setCreateDate(new Date(consultId * 60000));
		consult.setType(type);
		consult.setLayoutUuid(layoutUuid);
		consult.setReply(reply);
		consult.setAddressee(addressee);

		return ConsultLocalServiceUtil.addConsult(consult);
	}

	protected static List<Long> ids(List<Consult> consults) {
		return consults.stream(
		).map(
			Consult::getConsultId
		).collect(
			Collectors.toList()
		);
	}

}
