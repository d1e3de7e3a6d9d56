// Stand-in for the game's ModelPart: the stand-in bakes no geometry, the part names its layer.
package net.minecraft.client.model.geom;

public class ModelPart {

    private final ModelLayerLocation layer;

    public ModelPart(ModelLayerLocation layer) {
        this.layer = layer;
    }

    public ModelLayerLocation getLayer() {
        return layer;
    }
}
