/*
 * Forwards items and value to ComponentHolder.appendAll with ConfigService's component holder.
 */
package app.dispatch

import app.core.ComponentHolder

suspend fun listCollectSuspend(items: List<Any?>, value: UpdateApi) {
    ComponentHolder.appendAll(ConfigService.componentHolder, items, value)
}
