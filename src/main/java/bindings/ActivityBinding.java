/*
 * Holds the root and nine child views of one inflated layout in final fields, set once in the
 * constructor, so a screen reaches them without repeated lookups. Every view is typed only as
 * View, so callers cast to the widget type they need.
 */
package bindings;

import android.view.View;

/**
 * The views of a screen's layout, bound once. [kind] 5: SecurityQuestionActivity
 * (activity_security_question).
 */
public final class ActivityBinding {
    public final View root;
    public final View questionView;
    public final View continueButton;
    public final View rootLayout;
    public final View answerEditText;
    public final View answerLayout;
    public final View questionLayout;
    public final View titleView;
    public final View tvSelectAnswerTitle;
    public final View tvSubSecurityTitle;
    public final int kind;

    /**
     * Arguments are stored in the order given and none is checked for null.
     */
    public ActivityBinding(View root, View questionView, View continueButton, View rootLayout,
            View answerEditText, View answerLayout, View questionLayout, View titleView,
            View tvSelectAnswerTitle, View tvSubSecurityTitle, int kind) {
        this.root = root;
        this.questionView = questionView;
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.answerEditText = answerEditText;
        this.answerLayout = answerLayout;
        this.questionLayout = questionLayout;
        this.titleView = titleView;
        this.tvSelectAnswerTitle = tvSelectAnswerTitle;
        this.tvSubSecurityTitle = tvSubSecurityTitle;
        this.kind = kind;
    }
}
