package app.cache

/**
 * Picks a constructor overload of app.di.ActivitySubcomponentBuilder; it holds nothing.
 */
class CacheService
