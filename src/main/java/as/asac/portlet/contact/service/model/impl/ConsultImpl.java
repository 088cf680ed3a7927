package as.asac.portlet.contact.service.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the Consult service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link as.asac.portlet.contact.service.model.Consult} interface.
 * </p>
 *
 */
@ProviderType
public class ConsultImpl extends ConsultBaseImpl {

	/**
	 * Public no-argument constructor. createConsultImpl in the local service builds blank
	 * instances through it.
	 */
	public ConsultImpl() {
	}
}
