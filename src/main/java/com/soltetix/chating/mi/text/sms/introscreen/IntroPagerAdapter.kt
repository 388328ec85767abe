/*
 * Supplies the intro pager's pages: the adapter reports a fixed count of three and builds a fresh
 * fragment for each position, and each fragment does nothing but inflate its own page layout.
 */
package com.soltetix.chating.mi.text.sms.introscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.soltetix.chating.mi.text.sms.databinding.FragmentIntro1Binding
import com.soltetix.chating.mi.text.sms.databinding.FragmentIntro2Binding
import com.soltetix.chating.mi.text.sms.databinding.FragmentIntro3Binding

/** The intro's three pages. */
class IntroPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Must match the positions createFragment handles; raising it without adding a branch would
     * repeat the third page.
     */
    override fun getItemCount() = 3

    /**
     * Any position other than 0 or 1 falls to the third page, so there is no failing case.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> IntroFragment1()
        1 -> IntroFragment2()
        else -> IntroFragment3()
    }
}

/**
 * A stateless page that keeps no reference to its binding.
 */
class IntroFragment1 : Fragment() {
    /**
     * The view is inflated with attachToParent false, as onCreateView requires, because the
     * fragment system adds the returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntro1Binding.inflate(inflater, container, false).root
}

class IntroFragment2 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntro2Binding.inflate(inflater, container, false).root
}

class IntroFragment3 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentIntro3Binding.inflate(inflater, container, false).root
}
