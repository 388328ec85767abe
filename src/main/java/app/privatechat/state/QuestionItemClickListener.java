/*
 * Copies the question at the clicked list position into the activity's selectedQuestion. The save
 * action of SecurityQuestionClickListener later writes that value under securityquestion.
 */
package app.privatechat.state;

import android.view.View;
import android.widget.AdapterView;

import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;

/**
 * Item-click listener for the security question list.
 * Stores the chosen question string into [SecurityQuestionActivity.selectedQuestion].
 */
public final class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    public final SecurityQuestionActivity activity;
    public final String[] questionList;

    public QuestionItemClickListener(SecurityQuestionActivity activity, String[] questionList) {
        this.activity = activity;
        this.questionList = questionList;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int defaultValue = SecurityQuestionActivity.defaultValue;
        SecurityQuestionActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        String[] questions = this.questionList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questions, "$questionlist");
        // position indexes questionList directly, so the array must match the list adapter's items
        // in order and length. A position past the end throws ArrayIndexOutOfBoundsException.
        String question = questions[position];
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(question, "get(...)");
        activity.selectedQuestion = question;
    }
}
