/*
 * Holds a node count and this node's number as a mutable pair; nodeQty starts at 1 and nodeNumber
 * at 0 until set.
 */
package br.com.valvodex.model.tp04.dto;

public class ClusterNodeInfo {
    
    
    private int nodeQty = 1, nodeNumber;

    public int getNodeNumber() {
        return nodeNumber;
    }

    public void setNodeNumber(int nodeNumber) {
        this.nodeNumber = nodeNumber;
    }

    public int getNodeQty() {
        return nodeQty;
    }

    public void setNodeQty(int nodeQty) {
        this.nodeQty = nodeQty;
    }

}
