package unnamed

class ConstantsHolder private constructor() : ConstantsHolderBase()
