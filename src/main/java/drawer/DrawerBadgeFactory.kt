package drawer

import experiment.DrawerBuilder

/** kind 0: the experiment's variant (the first: nothing assigns another); else that variant's value. */
class DrawerBadgeFactory(val builder: DrawerBuilder, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) builder.variants.firstOrNull() else builder.variant?.value?.value
}
