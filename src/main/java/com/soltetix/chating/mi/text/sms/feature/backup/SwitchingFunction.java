/*
 * Maps RxJava stream items through one of two bodies, picked by $r8$classId. Id 0 passes the item
 * to BackupPresenter's static transform; any other id checks only that the item is non-null and
 * returns the negation of the MarkRead owner's toggle preference.
 */
package com.soltetix.chating.mi.text.sms.feature.backup;

import wrappers.MarkRead;

import ui.MessagesHost;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class SwitchingFunction implements Function {
    public final /* synthetic */ int $r8$classId;
    /**
     * Declared as MessagesHost, but cast per id to BackupPresenter or MarkRead, so the owner must
     * also be of the type its id expects.
     */
    public final MessagesHost owner;

    public /* synthetic */ SwitchingFunction(MessagesHost messagesHost, int i) {
        this.$r8$classId = i;
        this.owner = messagesHost;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object t) {
        switch (this.$r8$classId) {
            case 0:
                return BackupPresenter.transform((BackupPresenter) this.owner, t);
            default:
                MarkRead this$02 = (MarkRead) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(t, "it");
                // Unboxing throws if the toggle yields null. For example, a stored true maps every
                // item to false.
                return !((Boolean) this$02.preferences.toggle.get()).booleanValue();
        }
    }
}
