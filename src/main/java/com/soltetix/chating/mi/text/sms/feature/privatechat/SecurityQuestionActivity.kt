/*
 * Sets, changes or answers the private chat security question, with the mode chosen by the
 * "isFrom" extra. "ChangeQuestion" and "ForgotActivity" show the stored question read-only and
 * hand the stored answer to the continue listener (kinds 0 and 1). Any other value offers a
 * dropdown of questions and hands over the "pincode" extra (kind 2). onCreate resolves every
 * required view and throws before setContentView if one is missing. The continue button starts
 * disabled with the disabled tint, and a text watcher is attached to the answer field.
 * selectedQuestion and selectedAnswer are public fields shared with those listener objects.
 */
package com.soltetix.chating.mi.text.sms.feature.privatechat

import com.soltetix.chating.mi.text.sms.R

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.messages.ui.BaseActivity
import bindings.ActivityBinding
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity
import androidx.viewbinding.ViewBindings as CoroutineBuilders
import analytics.Analytics
import java.util.ArrayList
import app.privatechat.state.PinDialogCallbacks
import app.privatechat.state.QuestionItemClickListener
import app.privatechat.state.SecurityQuestionClickListener
import app.privatechat.state.SecurityQuestionViewModelProvider
import textwatchers.InputTextWatcher
import app.util.ViewUtils

class SecurityQuestionActivity : BaseActivity() {
    lateinit var binding: ActivityBinding
    @JvmField
    var conversations: ArrayList<Long>? = null
    @JvmField var viewModelFactory: ViewModelProvider.Factory? = null
    @JvmField
    val presenter = lazy(SecurityQuestionViewModelProvider(this))
    /**
     * In the setup mode this starts as the first entry of the questions array; the item click
     * listener is given the same array.
     */
    @JvmField
    var selectedQuestion = ""
    @JvmField
    var selectedAnswer = ""
    /**
     * Set from the "isFromCompose" extra; back then opens MainActivity before finishing.
     */
    var fromCompose = false
    var source: String? = ""
    @JvmField
    val backHandler = PinDialogCallbacks(this, 2)

    override fun onBackPressed() {
        if (fromCompose) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        ViewUtils.setAppTheme(this)
        super.onCreate(bundle)

        val view = layoutInflater.inflate(R.layout.activity_security_question, null, false)
        // Builds an exception naming the resource entry of the missing view, such as its package
        // and id name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val questionView = CoroutineBuilders.findChildViewById<AutoCompleteTextView>(view, R.id.autoCompleteTextView)
            ?: throw missingView(R.id.autoCompleteTextView)
        val continueButton = CoroutineBuilders.findChildViewById<MaterialButton>(view, R.id.btnSubmit)
            ?: throw missingView(R.id.btnSubmit)
        // The root is passed twice to ActivityBinding, as both its root and its main layout.
        val root = view as ConstraintLayout
        val answerEditText = CoroutineBuilders.findChildViewById<TextInputEditText>(view, R.id.myAnswer)
            ?: throw missingView(R.id.myAnswer)
        val answerLayout = CoroutineBuilders.findChildViewById<TextInputLayout>(view, R.id.myAnswerLayout)
            ?: throw missingView(R.id.myAnswerLayout)
        val questionLayout = CoroutineBuilders.findChildViewById<TextInputLayout>(view, R.id.tlQuestion)
            ?: throw missingView(R.id.tlQuestion)
        val titleView = CoroutineBuilders.findChildViewById<TextView>(view, R.id.tvSecurityTitle)
            ?: throw missingView(R.id.tvSecurityTitle)
        val selectAnswerTitle = CoroutineBuilders.findChildViewById<TextView>(view, R.id.tvSelectAnswerTitle)
            ?: throw missingView(R.id.tvSelectAnswerTitle)
        val subSecurityTitle = CoroutineBuilders.findChildViewById<TextView>(view, R.id.tvSubSecurityTitle)
            ?: throw missingView(R.id.tvSubSecurityTitle)
        binding = ActivityBinding(
            root, questionView, continueButton, root, answerEditText, answerLayout, questionLayout,
            titleView, selectAnswerTitle, subSecurityTitle, 5
        )

        setContentView(root)
        // The setup mode indexes element 0, so this array must not be empty.
        val stringArray = resources.getStringArray(R.array.security_questions)
        fromCompose = intent.getBooleanExtra("isFromCompose", false)
        val extras: Bundle? = intent.extras
        // Example: with no extras at all, source is null, neither string matches and the setup
        // mode runs.
        source = extras?.getString("isFrom", "")
        (binding.continueButton as MaterialButton).isEnabled = false
        (binding.continueButton as MaterialButton).backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.disabled_button))
        (binding.answerEditText as TextInputEditText).addTextChangedListener(InputTextWatcher(this, 2))
        // The question field is not clickable, and endIconMode 0 removes the dropdown icon, so the
        // stored question cannot be swapped.
        if (source.equals("ChangeQuestion", ignoreCase = false)) {
            val question = Analytics.getPreference(this, "securityquestion")
            val answer = Analytics.getPreference(this, "securityanswer")
            ViewUtils.setVisible(binding.tvSelectAnswerTitle as TextView, false)
            (binding.titleView as TextView).text = getString(R.string.change_security_question)
            (binding.tvSubSecurityTitle as TextView).text = getString(R.string.answer_current_question)
            (binding.questionView as AutoCompleteTextView).isClickable = false
            (binding.questionView as AutoCompleteTextView).setText(question)
            (binding.questionLayout as TextInputLayout).endIconMode = 0
            (binding.continueButton as MaterialButton).setOnClickListener(SecurityQuestionClickListener(this, answer, 0))
        } else if (source.equals("ForgotActivity", ignoreCase = false)) {
            val question = Analytics.getPreference(this, "securityquestion")
            val answer = Analytics.getPreference(this, "securityanswer")
            ViewUtils.setVisible(binding.tvSelectAnswerTitle as TextView, false)
            (binding.titleView as TextView).text = getString(R.string.answer_security_question)
            ViewUtils.setVisible(binding.tvSubSecurityTitle as TextView, false)
            (binding.questionView as AutoCompleteTextView).isClickable = false
            (binding.questionView as AutoCompleteTextView).setText(question)
            (binding.questionLayout as TextInputLayout).endIconMode = 0
            (binding.continueButton as MaterialButton).setOnClickListener(SecurityQuestionClickListener(this, answer, 1))
        } else {
            // Setup mode: the conversations and PIN from the caller are kept or passed on to the
            // continue listener.
            conversations = intent.getSerializableExtra("conversations") as ArrayList<Long>?
            val pincode = intent.getStringExtra("pincode")
            ViewUtils.setVisible(binding.tvSelectAnswerTitle as TextView, true)
            val adapter = ArrayAdapter(this, R.layout.dropdown_item, stringArray)
            (binding.questionView as AutoCompleteTextView).setAdapter(adapter)
            (binding.questionView as AutoCompleteTextView).setText(stringArray[0], false)
            selectedQuestion = stringArray[0]
            (binding.questionView as AutoCompleteTextView)
                .setOnItemClickListener(QuestionItemClickListener(this, stringArray))
            (binding.continueButton as MaterialButton).setOnClickListener(SecurityQuestionClickListener(this, pincode, 2))
        }
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
