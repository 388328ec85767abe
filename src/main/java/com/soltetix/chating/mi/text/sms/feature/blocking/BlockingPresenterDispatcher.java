package com.soltetix.chating.mi.text.sms.feature.blocking;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

import io.reactivex.functions.Consumer;

// Routes a consumed value to the presenter callback selected by kind, or a loaded ad to the controller.
public final class BlockingPresenterDispatcher implements Consumer, NativeAd.OnNativeAdLoadedListener {

   public final int kind;
   public final Object target;

   public BlockingPresenterDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Kinds 0 to 4 each map to their own callback. Every other value, including negatives, falls
      // through to acceptLambda5.
      int kind = this.kind;
      // target is cast to Function1 before dispatch, so accept throws on any target that isn't one,
      // whatever kind is.
      Function1 target = (Function1)this.target;
      switch(kind){
         case 0:
            BlockingPresenter.acceptLambda0(target, value);
            break;
         case 1:
            BlockingPresenter.acceptLambda1(target, value);
            break;
         case 2:
            BlockingPresenter.acceptLambda2(target, value);
            break;
         case 3:
            BlockingPresenter.acceptLambda3(target, value);
            break;
         case 4:
            BlockingPresenter.acceptLambda4(target, value);
            break;
         default:
            BlockingPresenter.acceptLambda5(target, value);
      }
   }

   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      // Here target is cast to BlockingController instead. An instance used as an ad listener must
      // wrap a controller.
      BlockingController.handleNativeAdLoaded((BlockingController)target, ad);
   }
}
