package helpers

/**
 * The helper that the application keeps; it holds no state.
 */
class AppHelper
