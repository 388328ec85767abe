package cache

/**
 * Picks a constructor overload of app.di.ProvidedInstance; it holds nothing.
 */
class CacheService
