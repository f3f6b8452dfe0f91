package semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

// Second reference to createSegment: builds the segment with the given id that follows prev
val createSegmentRefAlt: CreateSegmentRef = { id, prev -> SemaphoreSegment(id, prev, 0) }
