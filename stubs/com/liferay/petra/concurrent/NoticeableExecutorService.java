/*
 * Stand-in for the portal's executor service type, which the served petra packages lack: the
 * portal kernel's actionable dynamic queries keep the executor that PortalExecutorManager hands
 * them as a plain ExecutorService.
 */

package com.liferay.petra.concurrent;

import java.util.concurrent.ExecutorService;

public interface NoticeableExecutorService extends ExecutorService {
}
