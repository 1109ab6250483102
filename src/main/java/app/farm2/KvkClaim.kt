package app.farm2

/** One KvK site claim from the claims answer: the site, who holds it and the claim's state. */
class KvkClaim(
    val site: Int,
    val pid: String,
    val name: String,
    val squad: Int,
    val kind: String,
    val level: Int,
    val x: Int,
    val z: Int,
    val state: String,
    val remainMs: Long,
    val bound: Boolean
)
