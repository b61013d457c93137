package unnamed;

/**
 * The battle's constants: unit kinds, general kinds, great-move modes and the world's extents.
 */
public final class Layout {
    // enemy soldier kinds (Combatant.unitType, the wave tables' kind); BOSS is the boss
    public static final int VO_SI = 1;
    public static final int BINH_SI = 2;
    public static final int NA_THU = 3;
    public static final int PHAO_THU = 4;
    public static final int HO_VE = 5;
    public static final int NHAC_CONG = 6;
    public static final int TRONG_QUAN = 7;
    public static final int VU_CONG = 8;
    public static final int MAT_THAM = 9;
    /**
     * BossSetup passes BOSS for the boss, one past the last soldier kind.
     */
    public static final int BOSS = 10;

    // the player's generals (Enemy.kind), in the shop's order; 1 is the plain soldier
    public static final int nguyenThuTiep = 2;
    public static final int dinhDien = 3;
    public static final int nguyenBac = 4;
    public static final int trinhTu = 5;
    public static final int ngoXuongXi = 6;
    public static final int doCanhThac = 7;
    public static final int tranLam = 8;
    public static final int kieuCongHan = 9;
    public static final int nguyenKhoan = 10;
    public static final int ngoNhatKhanh = 11;
    public static final int luuCo = 12;
    public static final int laDuong = 13;

    // great moves (AttackPattern.mode)
    public static final int WIDE_BLAST = 1;
    public static final int TARGET_BLAST = 2;
    public static final int AURA = 3;
    public static final int SCREEN_BLAST = 4;
    public static final int HEAL = 5;
    public static final int CLOSE_BLAST = 6;
    public static final int TARGET_UPDATE = 7;

    // the top of the hero's row; soldiers and generals stand 20 below it, the towns' feet 100 below
    public static final int margin = 140;
    // the width of the battle world; the far town stands 50 before its end
    public static final int worldWidth = 865;
    // soldiers march on without looking for a target beyond this x
    public static final int BASE_X = 500;
}
