package di

/** Provider codes of the application module (0 the Application, else the serializer): app.di.ApplicationProvider. */
typealias ModuleInstanceProvider = app.di.ApplicationProvider
