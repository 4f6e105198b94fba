/*
 * Rewrites a list of update ops, returning only once no op with cmd 8 precedes an op with another
 * cmd. reorderOps repeatedly finds the last such cmd-8 op and hands it and its successor to
 * processOp. The handlers rewrite both ops' positionStart and itemCount and usually trade their
 * list slots, splitting off extra ops or dropping one when needed. Ops are obtained from and
 * recycled through the Callback.
 */
package unnamed;

import java.util.List;

import unnamed.AdapterUpdates.UpdateOp;

public class UpdateReorderer {
    public final Callback callback;

    public UpdateReorderer(Callback callback) {
        this.callback = callback;
    }

    /**
     * Scanning backwards, foundNonMove records whether any op other than cmd 8 lies later. For
     * example, cmds [8, 1, 8] give index 0, since the trailing 8 has nothing after it.
     */
    public final int findLastMoveIndex(List<UpdateOp> list) {
        boolean foundNonMove = false;

        for (int i = list.size() - 1; i >= 0; --i) {
            if (list.get(i).cmd == 8) {
                if (foundNonMove) {
                    return i;
                }
            } else {
                foundNonMove = true;
            }
        }

        return -1;
    }

    public void reorderOps(List<UpdateOp> ops) {
        while (true) {
            int badMove = this.findLastMoveIndex(ops);
            if (badMove == -1) {
                return;
            }

            this.processOp(ops, badMove, badMove + 1);
        }
    }

    /**
     * Here add is the cmd-8 op from index move and update is the cmd-1 op after it, and the two
     * swap slots. Example: add has positionStart 5 and itemCount 2, update has 3 and 2. Since 2 <
     * 3, payloadIndex is -1, add.positionStart becomes 7, and update starts at 2.
     */
    public final void handleUpdateAdd(List<UpdateOp> ops, int move, UpdateOp add, int next, UpdateOp update) {
        int payloadIndex = 0;
        if (add.itemCount < update.positionStart) {
            --payloadIndex;
        }

        if (add.positionStart < update.positionStart) {
            ++payloadIndex;
        }

        if (update.positionStart <= add.positionStart) {
            add.positionStart += update.itemCount;
        }

        if (update.positionStart <= add.itemCount) {
            add.itemCount += update.itemCount;
        }

        update.positionStart += payloadIndex;
        ops.set(move, update);
        ops.set(next, add);
    }

    public final void processOp(List<UpdateOp> ops, int move, int next) {
        UpdateOp op = ops.get(move);
        UpdateOp nextOp = ops.get(next);
        switch(nextOp.cmd) {
            case 1:
                this.handleUpdateAdd(ops, move, op, next, nextOp);
                break;
            case 2:
                this.handleRemoveOp(ops, move, op, next, nextOp);
            case 3:
            default:
                break;
            case 4:
                this.handleMoveOp(ops, move, op, next, nextOp);
                break;
        }

    }

    /**
     * moveOp, with cmd 8, sits at move and removeOp right after it; moveIsBackwards holds when
     * positionStart is not below itemCount.
     */
    public void handleRemoveOp(List<UpdateOp> ops, int move, UpdateOp moveOp, int next, UpdateOp removeOp) {
        boolean revertedUpdate = false;
        UpdateOp extraRm = null;
        boolean moveIsBackwards;
        if (moveOp.positionStart < moveOp.itemCount) {
            moveIsBackwards = false;
            if (removeOp.positionStart == moveOp.positionStart && removeOp.itemCount == moveOp.itemCount - moveOp.positionStart) {
                revertedUpdate = true;
            }
        } else {
            moveIsBackwards = true;
            if (removeOp.positionStart == moveOp.itemCount + 1 && removeOp.itemCount == moveOp.positionStart - moveOp.itemCount) {
                revertedUpdate = true;
            }
        }

        if (moveOp.itemCount < removeOp.positionStart) {
            --removeOp.positionStart;
        } else if (moveOp.itemCount < removeOp.positionStart + removeOp.itemCount) {
            // When moveOp.itemCount falls inside the removed range, moveOp becomes a one-item
            // cmd-2 op and removeOp shrinks by one. For example, moveOp 2 to 6 against a removal
            // at 3 with count 5 leaves a count of 4. An emptied removeOp is dropped and recycled.
            --removeOp.itemCount;
            moveOp.cmd = 2;
            moveOp.itemCount = 1;
            if (removeOp.itemCount == 0) {
                ops.remove(next);
                this.callback.recycleOp(removeOp);
            }

            return;
        }

        if (moveOp.positionStart <= removeOp.positionStart) {
            ++removeOp.positionStart;
        } else if (moveOp.positionStart < removeOp.positionStart + removeOp.itemCount) {
            // removeOp straddles moveOp.positionStart, so it is split: it keeps the part before
            // that position, and extraRm, starting one past it, takes the remaining count.
            int remaining = removeOp.positionStart + removeOp.itemCount - moveOp.positionStart;
            extraRm = this.callback.obtainOp(2, moveOp.positionStart + 1, remaining, null);
            removeOp.itemCount = moveOp.positionStart - removeOp.positionStart;
        }

        // When revertedUpdate holds, removeOp alone takes the pair's place and moveOp is recycled.
        if (revertedUpdate) {
            ops.set(move, removeOp);
            ops.remove(next);
            this.callback.recycleOp(moveOp);
        } else {
            // Backwards moves shift only positions strictly above each removed start; forward
            // moves also shift positions equal to it.
            if (moveIsBackwards) {
                if (extraRm != null) {
                    if (moveOp.positionStart > extraRm.positionStart) {
                        moveOp.positionStart -= extraRm.itemCount;
                    }

                    if (moveOp.itemCount > extraRm.positionStart) {
                        moveOp.itemCount -= extraRm.itemCount;
                    }
                }

                if (moveOp.positionStart > removeOp.positionStart) {
                    moveOp.positionStart -= removeOp.itemCount;
                }

                if (moveOp.itemCount > removeOp.positionStart) {
                    moveOp.itemCount -= removeOp.itemCount;
                }
            } else {
                if (extraRm != null) {
                    if (moveOp.positionStart >= extraRm.positionStart) {
                        moveOp.positionStart -= extraRm.itemCount;
                    }

                    if (moveOp.itemCount >= extraRm.positionStart) {
                        moveOp.itemCount -= extraRm.itemCount;
                    }
                }

                if (moveOp.positionStart >= removeOp.positionStart) {
                    moveOp.positionStart -= removeOp.itemCount;
                }

                if (moveOp.itemCount >= removeOp.positionStart) {
                    moveOp.itemCount -= removeOp.itemCount;
                }
            }

            ops.set(move, removeOp);
            // A move whose positionStart now equals itemCount moves nothing and is left out of the
            // list.
            if (moveOp.positionStart != moveOp.itemCount) {
                ops.set(next, moveOp);
            } else {
                ops.remove(next);
            }

            if (extraRm != null) {
                ops.add(move, extraRm);
            }

        }
    }

    /**
     * moveOp, with cmd 8, at move and moveOp2, with cmd 4, after it trade places. If
     * moveOp.itemCount lies inside moveOp2's range, one item splits off as extraUp1; if
     * moveOp.positionStart does, the tail beyond it becomes extraUp2. For example, moveOp 1 to 4
     * with moveOp2 at 3, count 3, gives moveOp2 at 4, count 2, plus extraUp1 at 1.
     */
    public void handleMoveOp(List<UpdateOp> ops, int move, UpdateOp moveOp, int next, UpdateOp moveOp2) {
        UpdateOp extraUp1 = null;
        UpdateOp extraUp2 = null;
        if (moveOp.itemCount < moveOp2.positionStart) {
            --moveOp2.positionStart;
        } else if (moveOp.itemCount < moveOp2.positionStart + moveOp2.itemCount) {
            --moveOp2.itemCount;
            extraUp1 = this.callback.obtainOp(4, moveOp.positionStart, 1, moveOp2.payload);
        }

        if (moveOp.positionStart <= moveOp2.positionStart) {
            ++moveOp2.positionStart;
        } else if (moveOp.positionStart < moveOp2.positionStart + moveOp2.itemCount) {
            int remaining = moveOp2.positionStart + moveOp2.itemCount - moveOp.positionStart;
            extraUp2 = this.callback.obtainOp(4, moveOp.positionStart + 1, remaining, moveOp2.payload);
            moveOp2.itemCount -= remaining;
        }

        ops.set(next, moveOp);
        if (moveOp2.itemCount > 0) {
            ops.set(move, moveOp2);
        } else {
            // An empty moveOp2 is removed and recycled, which shifts moveOp down to index move.
            ops.remove(move);
            this.callback.recycleOp(moveOp2);
        }

        if (extraUp1 != null) {
            ops.add(move, extraUp1);
        }

        if (extraUp2 != null) {
            // Both extras go in at move, so the final order is extraUp2, extraUp1, then moveOp2 if
            // kept, then moveOp.
            ops.add(move, extraUp2);
        }

    }

    /**
     * Supplies the extra ops the handlers create and takes back ops passed to recycleOp.
     */
    public interface Callback {
        UpdateOp obtainOp(int cmd, int positionStart, int itemCount, Object payload);

        void recycleOp(UpdateOp op);
    }
}
