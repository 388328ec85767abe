/*
 * Passes a dialog click, together with the SingleEmitter it was built with, to one of two static
 * controller handlers chosen by kind.
 */
package com.soltetix.chating.mi.text.sms.feature.blocking.manager;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

// Forwards a dialog button click to the controller handler selected by kind.
public final class BlockingDialogClickListener implements DialogInterface.OnClickListener {

   public final int kind;
   public final SingleEmitter emitter;

   public BlockingDialogClickListener(SingleEmitter emitter, int kind) {
      this.kind = kind;
      this.emitter = emitter;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      SingleEmitter emitter = this.emitter;
      // Only kind 0 reaches dialogClickLambda0; every other value, including negative ones, goes
      // to dialogClickLambda1.
      switch(kind){
         case 0:
            BlockingManagerController.dialogClickLambda0(emitter, dialog, which);
            break;
         default:
            BlockingManagerController.dialogClickLambda1(emitter, dialog, which);
      }
   }
}
