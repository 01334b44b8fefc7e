-- Esquema PostgreSQL de sampleser: tabla empleado y emp$buscar_por_nombre.
-- Se puede ejecutar de nuevo: recrea la tabla, sus datos de ejemplo y la funcion.

DROP TABLE IF EXISTS empleado;

CREATE TABLE empleado (
    id         numeric PRIMARY KEY,
    dept_id    numeric,
    nombre     varchar(60) NOT NULL,
    paterno    varchar(60) NOT NULL,
    materno    varchar(60),
    rut        varchar(12) NOT NULL,
    nacimiento date,
    sueldo     numeric(12, 2)
);

INSERT INTO empleado (id, dept_id, nombre, paterno, materno, rut, nacimiento, sueldo) VALUES
    (1, 10, 'Jaime',  'Soto',     'Rojas',     '12345678-5', DATE '1980-04-12', 1250000),
    (2, 10, 'Maria',  'Gonzalez', 'Perez',     '13456789-9', DATE '1985-09-30', 1480000),
    (3, 20, 'Pedro',  'Gonzalez', 'Munoz',     '14567890-0', DATE '1990-01-15',  980000),
    (4, 20, 'Ana',    'Gonzalez', 'Soto',      '15678901-1', DATE '1992-07-08', 1100000),
    (5, 30, 'Carlos', 'Diaz',     'Contreras', '16789012-1', DATE '1978-11-23', 1720000);

-- JDBC de PostgreSQL traduce "{call emp$buscar_por_nombre(?,?,?,?)}" a
-- "select * from emp$buscar_por_nombre(?,?,?,?) as result" y envia el parametro
-- registrado como salida con tipo void, que el servidor descarta; por eso la
-- funcion recibe tres argumentos y entrega el cursor como parametro OUT.
-- Un argumento nulo o vacio no filtra esa columna.
DROP FUNCTION IF EXISTS emp$buscar_por_nombre(varchar, varchar, varchar);

CREATE FUNCTION emp$buscar_por_nombre(
    p_nombre  varchar,
    p_paterno varchar,
    p_materno varchar,
    OUT p_cursor refcursor)
LANGUAGE plpgsql AS $$
BEGIN
    OPEN p_cursor FOR
        SELECT id, dept_id, nombre, paterno, materno, rut, nacimiento, sueldo
          FROM empleado
         WHERE (coalesce(p_nombre, '') = '' OR nombre = p_nombre)
           AND (coalesce(p_paterno, '') = '' OR paterno = p_paterno)
           AND (coalesce(p_materno, '') = '' OR materno = p_materno)
         ORDER BY id;
END;
$$;
