package di

/** The application module: app.di.ApplicationHolder holds the Application. */
typealias AppModule = app.di.ApplicationHolder
