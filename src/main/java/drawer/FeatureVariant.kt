package drawer

/** One variant of a feature experiment and the value it sets. */
data class FeatureVariant(val key: String, val value: Any?)
