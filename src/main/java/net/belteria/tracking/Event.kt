package net.belteria.tracking

/**
 * An event of the tracking controller.
 */
class Event {
    data class StopInfo(val id: String?, val parentId: String?, val nets: List<Net>?)

    data class Net(val name: String)
}
