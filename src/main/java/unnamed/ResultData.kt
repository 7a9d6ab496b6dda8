package unnamed

class ResultData
