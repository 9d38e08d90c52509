package unnamed

interface ValueHolder3 {
    var value: Int
}
