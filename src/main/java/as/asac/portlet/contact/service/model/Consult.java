package as.asac.portlet.contact.service.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * The extended model interface for the Consult service. Represents a row in the &quot;lportal_contact&quot; database table, with each column mapped to a property of this class.
 *
 * @see ConsultModel
 * @see as.asac.portlet.contact.service.model.impl.ConsultImpl
 * @see as.asac.portlet.contact.service.model.impl.ConsultModelImpl
 */
@ImplementationClassName("as.asac.portlet.contact.service.model.impl.ConsultImpl")
@ProviderType
public interface Consult extends ConsultModel, PersistedModel {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify this interface directly. Add methods to {@link as.asac.portlet.contact.service.model.impl.ConsultImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
	 */
}
