package unnamed

class HelperHolder private constructor() : HelperHolderBase()
