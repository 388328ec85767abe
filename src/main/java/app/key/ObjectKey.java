/*
 * Cache key that wraps one non-null object and takes its identity from it. Equality and hash come
 * from the wrapped object, and the digest takes its toString bytes in ImageService.CHARSET.
 */
package app.key;

import app.image.ImageService;

import java.security.MessageDigest;

import app.coroutines.CoroutineBuilders;

public final class ObjectKey implements ImageService {
    public final Object object;

    public ObjectKey(Object obj) {
        CoroutineBuilders.requireNonNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Two objects that are unequal but share a toString produce the same digest bytes.
        messageDigest.update(this.object.toString().getBytes(ImageService.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
