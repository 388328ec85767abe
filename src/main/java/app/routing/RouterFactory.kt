package app.routing

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router

/** The Conductor router of an activity, hosted in the given container. */
object RouterFactory {
    @JvmStatic
    fun attach(activity: Activity, container: ViewGroup, savedInstanceState: Bundle?): Router =
        Conductor.attachRouter(activity, container, savedInstanceState)
}
