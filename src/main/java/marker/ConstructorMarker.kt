package marker

/**
 * Picks a constructor overload of app.di.SwitchingProvider; it holds nothing.
 */
class ConstructorMarker
