/*
 * Stand-in for the portal's executor manager interface, which no served package holds: the portal
 * kernel's actionable dynamic queries look it up in the service registry when they are created.
 * Only the member that they call.
 */

package com.liferay.petra.executor;

import com.liferay.petra.concurrent.NoticeableExecutorService;

public interface PortalExecutorManager {

	public NoticeableExecutorService getPortalExecutor(String name);

}
