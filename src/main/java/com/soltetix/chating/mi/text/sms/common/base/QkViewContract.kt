package com.soltetix.chating.mi.text.sms.common.base

import app.messages.ui.MainPresenterContract

/**
 * A screen that a QkPresenter drives: app.messages.ui.MainPresenterContract.
 */
interface QkViewContract<State> : MainPresenterContract<State>
