package di

/** Provider codes 0-26 over one dependency: app.di.SwitchProvider. */
typealias ModuleProvider = app.di.SwitchProvider
