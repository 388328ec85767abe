/*
 * Base ViewModel holding a state stream driven by reducer functions. newState pushes a Function1
 * into a PublishSubject; the constructor's chain moves each reducer to the main thread, folds it
 * over the previous result with scan, starting from the constructor's initial value, and feeds
 * each result into a BehaviorSubject, which replays the latest state to new subscribers. bindView
 * renders that state on the main thread until the view's lifecycle scope ends, and onCleared
 * disposes the reducer chain.
 */
package app.messages.ui;

import androidx.lifecycle.ViewModel;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public abstract class StateViewModel extends ViewModel {

  private final CompositeDisposable disposables = new CompositeDisposable();

  private final Subject<Object> state;

  private final Subject<Function1> stateReducer;

  public final CompositeDisposable getDisposables() {
    return this.disposables;
  }

  public final Subject<Object> getState() {
    return this.state;
  }

  public void bindView(MainPresenterContract view) {
    Observable observedState = this.state.observeOn(AndroidSchedulers.mainThread());
    ObservableConverter converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view));
    BiPredicate equalsPredicate = ObjectHelper.equalsPredicate();
    ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) converter.apply(observedState);
    proxy.subscribe(view::render);
  }

  /**
   * The reducer runs later on the main thread, not before this call returns; example: if scan's
   * last result is 1 and the reducer is x -> x + 1, state then emits 2.
   */
  public final void newState(Function1 reducer) {
    this.stateReducer.onNext(reducer);
  }

  public StateViewModel(Object initial) {
    this.state = BehaviorSubject.createDefault(initial);
    this.stateReducer = PublishSubject.create();

    Disposable subscription;

    CompositeDisposable compositeDisposable = this.disposables;
    Observable observable = this.stateReducer;
    Observable observedReducers = observable.observeOn(AndroidSchedulers.mainThread());
    // each reducer is folded into the state, starting from the initial value
    Observable mergedState = observedReducers.scan(initial, (current, reducer) -> ((Function1) reducer).invoke(current));

    // Values pushed straight into getState() bypass scan, so the next reducer still applies to
    // scan's last result.
    subscription = mergedState.subscribe(this.state::onNext);
    DisposableKt.plusAssign(compositeDisposable, subscription);
  }

  @Override
  public void onCleared() {
    this.disposables.dispose();
  }
}
