package as.asac.portlet.contact.service.model.impl;

import aQute.bnd.annotation.ProviderType;

import as.asac.portlet.contact.service.model.Consult;
import as.asac.portlet.contact.service.service.ConsultLocalServiceUtil;

/**
 * The extended model base implementation for the Consult service.
 *
 * <p>
 * Helper methods and all application logic should be put in {@link ConsultImpl}.
 * </p>
 *
 * @see ConsultImpl
 */
@ProviderType
public abstract class ConsultBaseImpl extends ConsultModelImpl implements Consult {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this class directly. Add custom code to
	 * ConsultImpl.java.
	 */

	/**
	 * Class constructor
	 */
	public ConsultBaseImpl() {
	}

	/**
	 * Persists the consult in the database
	 */
	public void persist() {
		// New models go through addConsult and existing ones through updateConsult. Both calls
		// reach the service, so its reindexing runs either way.
		if (this.isNew()) {
			ConsultLocalServiceUtil.addConsult(this);
		}
		else {
			ConsultLocalServiceUtil.updateConsult(this);
		}
	}
}
