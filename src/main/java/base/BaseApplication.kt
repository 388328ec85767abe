/*
 * A single AndroidInjector sorts each instance by its Android type. It hands the instance to the
 * activity, receiver or service injector that the subclass supplies through the matching
 * Has...Injector interface.
 */
package base

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import injector.HasActivityInjector
import injector.HasReceiverInjector
import injector.HasServiceInjector

/**
 * The application's base class. dagger.android.AndroidInjection.inject(activity / receiver /
 * service) reaches the subclass's activity, receiver or service injector through it.
 */
open class BaseApplication : Application(), HasAndroidInjector {

    /**
     * Each cast holds only if the subclass implements that interface, otherwise a
     * ClassCastException is thrown when injection runs. Any other type, such as a fragment, throws
     * IllegalArgumentException.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is Activity -> (this as HasActivityInjector).activityInjector.inject(instance)
            is BroadcastReceiver -> (this as HasReceiverInjector).receiverInjector.inject(instance)
            is Service -> (this as HasServiceInjector).serviceInjector.inject(instance)
            else -> throw IllegalArgumentException("No injector for ${instance.javaClass.name}")
        }
    }
}
