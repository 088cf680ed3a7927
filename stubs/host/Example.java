/*
 * The example: starts the module on the host stand-in and, as a portlet would, adds two consults of
 * one group through ConsultLocalServiceUtil and prints that group's consults.
 */

package host;

import as.asac.portlet.contact.service.model.Consult;
import as.asac.portlet.contact.service.service.ConsultLocalServiceUtil;

public class Example {

	public static void main(String[] args) throws Exception {
		Portal.start();

		long groupId = 20143;

		String[][] queries = {
			{"Ana", "Opening hours", "info@example.org"},
			{"Luis", "Membership fees", "members@example.org"}
		};

		for (int i = 0; i < queries.length; i++) {
			Consult consult = ConsultLocalServiceUtil.createConsult(i + 1);

			consult.setCompanyId(Directory.COMPANY_ID);
			consult.setGroupId(groupId);
			consult.setName(queries[i][0]);
			consult.setSubject(queries[i][1]);
			consult.setAddressee(queries[i][2]);

			ConsultLocalServiceUtil.addConsult(consult);

			Thread.sleep(10);
		}

		for (Consult consult :
				ConsultLocalServiceUtil.getConsultsByGroupId(groupId)) {

			System.out.println(
				consult.getConsultId() + " " + consult.getCreateDate() + " " +
					consult.getName() + ": " + consult.getSubject() + " -> " +
						consult.getAddressee());
		}
	}

}
